/*
 * Reveals a string one more character at a time, like a typewriter. setAnimText stores the text,
 * bumps generation and starts from the shared start index n. Each step of animate runs on a new
 * background thread: it posts the current prefix to the UI thread, sleeps the interval and then
 * starts the next step. Every step carries the generation it began with, so a newer setAnimText
 * quietly ends the older chain.
 */
package com.caldatra.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * <pre>
 * 打印机效果
 * </pre>
 */
@SuppressLint("AppCompatCustomView")
class AnimSlowTextView : TextView {
    private var textView: AnimSlowTextView? = null
    private var length = 0
    private var currentIndex = 0
    private var s: String? = null // 要显示效果的文字；
    /**
     * Volatile because background step threads read it while the UI thread increments it.
     */
    @Volatile
    private var generation = 0

    /**
     * Text, length and index belong to each instance; a later setAnimText ends the animation
     * still running on that instance.
     */
    companion object {
        //起始索引
        var n = 0
        private const val time: Long = 20 // 动画间隔时间设置

    }

    constructor(context: Context?) : super(context) {
        init()
    }

    private fun init() {
        textView = this
    }

    /**
     * 将要显示的内容传递进来，从默认的开始下标 n 开始显示
     */
    fun setAnimText(text1: String?) {
        s = text1
        length = text1!!.length
        generation++
        startTv(n)
    }

    /**
     * 动画方法
     */
    fun startTv(index: Int) {
        animate(index, generation, s)
    }

    private fun animate(index: Int, gen: Int, text: String?) {
        Thread(Runnable {
            try {
              val showText=text!!.substring(0,index)
                // This runs off the UI thread, so the text is set through post; the generation
                // check inside the post drops stale prefixes still queued when a newer setAnimText
                // arrives.
                textView!!.post { if (gen == generation) textView!!.text = showText }
                Thread.sleep(time)
                currentIndex = index + 1
                // For "abc" starting at 0, the view shows "", "a", "ab" and "abc", and then stops
                // because index 4 exceeds length 3.
                if (currentIndex<= text.length && gen == generation) {
                    animate(currentIndex, gen, text)
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }).start()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init()
    }
}
