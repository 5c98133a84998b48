/*
 * Opens a page with a back button and title, then fetches one image from a fixed web address as a
 * Bitmap through Glide and shows it in the page's ImageView.
 */
package com.caldatra.spirit.normal

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityDayNewsPicBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

@Route(path = "/spirit/DayNewsPicActivity")
class DayNewsPicActivity : BaseVBActivity<ActivityDayNewsPicBinding>(R.layout.activity_day_news_pic) {
    private var tag = "DayNewsPicActivity"
    override fun initPage() {
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        // The loading dialog opens before the image request and is dismissed when a bitmap is
        // delivered or the request fails.
        showLoadingDialog(this)
        // DiskCacheStrategy.NONE stores nothing on disk, so each opening requests the image from
        // the network again unless Glide's memory cache, left enabled by skipMemoryCache(false),
        // still holds it.
        Glide.with(this)
            .asBitmap()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .load("https://api.03c3.cn/zb")
            .into(object : SimpleTarget<Bitmap>() {
                // Glide calls this on the main thread, so the view can be updated directly.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    dismissLoadingDialog()
                    binding.imageView.setImageBitmap(resource)
                }

                // On failure the ImageView keeps its previous content; only the dialog is closed.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    dismissLoadingDialog()
                }

            })
    }
}
