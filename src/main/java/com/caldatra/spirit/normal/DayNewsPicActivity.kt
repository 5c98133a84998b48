package com.caldatra.spirit.normal

import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityDayNewsPicBinding
import com.bumptech.glide.OooO0OO
import o000O0oO.OooOO0O_2
import o000Oooo.o000OO
import o000o000.Oooo000

@Route(path = "/spirit/DayNewsPicActivity")
class DayNewsPicActivity : BaseVBActivity<ActivityDayNewsPicBinding>(R.layout.activity_day_news_pic) {
    private var tag = "DayNewsPicActivity"
    override fun initPage() {
        setupWindow()
        setupStatusBar()
        setupTitleBar()
        // The loading dialog opens before the image request and is dismissed only when a bitmap is
        // delivered.
        showLoadingDialog(this)
        OooO0OO.OooOo0O(this)
            .OooOO0()
            .OooooOO(false)
            .OooO0oo(OooOO0O_2.OooO0O0)
            .oo0o0Oo("https://api.03c3.cn/zb")
            .o00oO0o(object : o000OO<Bitmap>() {
                // Called with the decoded bitmap once loading succeeds; it hides the dialog, then
                // shows the image.
                override fun OooO00o(resource: Bitmap, transition: Oooo000<in Bitmap>?) {
                    dismissLoadingDialog()
                    getBinding().imageView.setImageBitmap(resource)
                }

            })
    }
}
