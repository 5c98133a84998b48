/*
 * Displays either the user agreement or the privacy agreement, read from raw resources, and
 * chooses between them by the title extra it was started with. The same title is shown in the
 * header. The first press of the back key goes through onBackPressed.
 */
package com.caldatra.spirit.app

import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityAgreeMentBinding
import java.nio.charset.Charset

@Route(path = "/spirit/AgreementActivity")
class AgreementActivity : BaseVBActivity<ActivityAgreeMentBinding>(R.layout.activity_agree_ment){
    private  var title:String? = null
    override fun onPreInit() {
        setupBackButton()
        setupTitle()
    }

    /**
     * A title containing the privacy string, as openPrivacyAgreement passes, selects the privacy
     * text. A null title or any other title gets the user agreement. With no intent it returns
     * before setting any text.
     */
    override fun setupTitle() {
        val intent = intent ?: return
        title = intent.getStringExtra("title")
        if(title != null && title!!.contains("隐私协议")){
            binding.textView.setText(readPrivacyAgreement())

        }else{
            binding.textView.setText(readUserAgreement())
        }
        binding.commonTitle.titleTv.setText(title)
    }
    /**
     * Sizes the buffer with available(), reads into it once, and decodes it as UTF-8. On any
     * exception it prints the trace and returns an empty string.
     */
    private fun readPrivacyAgreement(): String{
        var privacy_args = ""
        try {
            val inputStream = resources.openRawResource(R.raw.privacy_agreement)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            privacy_args = String(buffer, ENCODING)
            inputStream.close()
        }catch (e: Exception){
            e.printStackTrace()
        }
        return privacy_args
    }
    /**
     * Initialised when the activity is constructed, before onPreInit, so both readers can use it.
     */
    var ENCODING = Charset.forName("UTF-8")
    private fun readUserAgreement():String{
        // The resource is opened outside the try, so a failure to open is not caught here and
        // passes to the caller.
        val inputStream = resources.openRawResource(R.raw.user_agreement)
        var user_args = ""
        try {
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            user_args = String(buffer, ENCODING)
            inputStream.close()
        }catch (e: Exception){
            e.printStackTrace()
        }
        return user_args
    }
    companion object{
        val TAG = AgreementActivity::class.java.simpleName
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first key-down of a back press is consumed. Repeats from a held key go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
