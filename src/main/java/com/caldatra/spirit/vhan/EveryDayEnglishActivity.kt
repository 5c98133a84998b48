/*
 * Fetches a daily sentence with its translation and a picture, and shows both texts. The picture
 * is first loaded as a bitmap into a bare target. Only when that load ends does the loading dialog
 * close, and on success the same URL is loaded again into imageView. Tapping textBg requests a new
 * sentence through the same callback.
 */
package com.caldatra.spirit.vhan

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.base.bean.EveryEnglish
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityEverydayEnglishBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import api.EveryEnglishCallback
import api.ApiRequests
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

@Route(path = "/spirit/EveryDayEnglishActivity")
class EveryDayEnglishActivity : BaseVBNoSensorActivity<ActivityEverydayEnglishBinding>(R.layout.activity_everyday_english), EveryEnglishCallback {
    /**
     * Text is set right away. The loading dialog closes when the image load ends, whether it
     * succeeds or fails, or at once when the request result is not successful.
     */
    override fun onEveryEnglish(info: EveryEnglish) {
        if (info.success) {
            // en goes to textView2 and zh goes to textView1.
            mBinding.textView2.text = info.data.en
            mBinding.textView1.text = info.data.zh
            // The nested target reads this field only when its load ends. If a newer answer has
            // replaced the URL by then, imageView gets the newer one.
            imageUrl = info.data.pic
            Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            //隐藏之前的加载框
                            dismissLoadingDialog()
                            //加载转去对应的imageview
                            Glide.with(this@EveryDayEnglishActivity)
                                    .asBitmap()
                                    .load(imageUrl)
                                    .centerCrop()
                                    .priority(Priority.IMMEDIATE)
                                    .into(mBinding.imageView)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            //隐藏之前的加载框
                            dismissLoadingDialog()
                        }
                    })
        } else {
            dismissLoadingDialog()
        }
    }

    /**
     * Latest picture URL; it stays null until the first successful answer.
     */
    private var imageUrl: String? = null

    /**
     * loadData runs before setupTitle and setupStatusBar, so the request is already sent while the
     * views are still being set up.
     */
    override fun onAfterSetup() {
        initBackButton()
        loadData()
        setupTitle()
        setupStatusBar()
        // Refresh requests show no loading dialog of their own, though the result handler still
        // calls dismissLoadingDialog.
        mBinding.textBg.setOnClickListener {
            ApiRequests.getEveryDayEnglish(this)
        }
    }

    /**
     * Shows the title bar text, taken from the activity's own title.
     */
    private fun setupTitle() {
        val inflate = findViewById<View>(R.id.title_tv) as TextView
        inflate.visibility = View.VISIBLE
        inflate.text = title
    }

    /**
     * The request goes out before the dialog is shown.
     */
    fun loadData() {
        ApiRequests.getEveryDayEnglish(this)
        showLoadingDialog(this)
    }

    /**
     * Closes the dialog in case the picture load has not ended yet.
     */
    override fun onDestroy() {
        dismissLoadingDialog()
        super.onDestroy()
    }

}
