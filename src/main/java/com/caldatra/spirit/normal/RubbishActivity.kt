/*
 * Lets the user type a rubbish name and query it. The floating button either flags an empty field
 * with an error on the input layout, or opens a loading dialog and calls ApiHttpUtils.loadExcerpt
 * with the text. The activity implements ExcerptCallback, so onExcerpt fills and reveals the
 * result card and closes the loading dialog. Clearing the field hides the card again.
 */
package com.caldatra.spirit.normal

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityRubbishBinding
import net.api.ApiHttpUtils
import net.api.ExcerptCallback

@Route(path = "/spirit/RubbishActivity")
class RubbishActivity : BaseVBActivity<ActivityRubbishBinding>(R.layout.activity_rubbish), ExcerptCallback {

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupFavoriteButton()
        setupBackButton()
        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Any edit clears an earlier empty-input error, so it only reappears on the next
                // click with an empty field.
                binding.inputLayout.isErrorEnabled = false
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Emptying the field animates the result card away; typing new text does not bring
                // it back, only a new excerpt does.
                if (TextUtils.isEmpty(binding.inputEditText.text)) {
                    TransitionManager.beginDelayedTransition(binding.refreshLayout, AutoTransition())
                    binding.cardView.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.fab.setOnClickListener { onQueryClick(this, it) }
    }

    override fun onExcerpt(type: String, list: String) {
        try {
            TransitionManager.beginDelayedTransition(binding.refreshLayout, AutoTransition())
            binding.cardView.visibility = View.VISIBLE
            binding.textView.text = "$type\n\n$list\n\n"
        } catch (ignore: Exception) {
        } finally {
            // In finally so the loading dialog opened in onQueryClick is closed even if updating
            // the views throws.
            dismissLoadingDialog()
        }
    }

    private companion object {
        /**
         * Extension on the activity inside a private companion, so binding and the dialog helpers
         * resolve to the receiver; from the fab listener, activity and receiver are the same
         * instance.
         */
        private fun RubbishActivity.onQueryClick(activity: RubbishActivity, view: View) {
            if (TextUtils.isEmpty(binding.inputEditText.text)) {
                binding.inputLayout.error = "请输入垃圾名称"
                binding.inputLayout.isErrorEnabled = true
            } else {
                showLoadingDialog(activity)
                ApiHttpUtils.loadExcerpt(activity, this, binding.inputEditText.text.toString())
            }
        }
    }
}
