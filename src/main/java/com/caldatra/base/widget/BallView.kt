/*
 * Image view whose moveTo repositions it by setting its frame directly, without offsets or
 * animation.
 */
package com.caldatra.base.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class BallView : AppCompatImageView {
    constructor(context: Context?) : super(context!!)

    //采用layout方式移动UI，而不采用属性动画的offset方式来移动UI
    fun moveTo(ballTop: Int, ballLeft: Int) {
        // Width and height are read before the frame changes, so the view keeps its current size.
        super.setFrame(ballTop, ballLeft, ballTop + width, ballLeft + height)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

}
