package com.caldatra.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base of the data-binding screens: inflates the layout into [binding], then runs [onPreInit],
 * where each screen sets itself up.
 */
abstract class BaseVBActivity<VB : ViewDataBinding>(@LayoutRes val layoutId: Int) : AppCompatActivity() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.setLifecycleOwner(this)
        onPreInit()
    }

    protected open fun onPreInit() {}

    /** Lays the content under a transparent status bar with dark icons. */
    protected open fun setTransparentStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** Shows the back button of the included title bar; a tap goes back. */
    protected open fun setupBackButton() {
        findViewById<View>(R.id.back_btn).visibility = View.VISIBLE
        findViewById<View>(R.id.back_btn).setOnClickListener { onBackPressed() }
    }

    /** Shows the screen's title (its label) in the included title bar. */
    protected open fun setupTitle() {
        val titleTv = findViewById<TextView>(R.id.title_tv)
        titleTv.visibility = View.VISIBLE
        titleTv.text = title
    }
}
