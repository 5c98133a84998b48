/*
 * Collects the text and settings for a full-screen text display, then launches one of two display
 * activities with them. Tapping firstLabel or secondLabel switches mode and restyles both labels,
 * and the only record of the chosen mode is the visibility of sdCard, which the fab handler reads
 * later. The two colors are kept as "#AARRGGBB" strings in fields: color-picker dialogs read them
 * when opening and overwrite them on confirm. The fab handler checks that the text is not empty,
 * then sends the text, both color strings and the seek bar values as extras.
 */
package com.caldatra.spirit.normal

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.R as BaseR
import com.caldatra.base.widget.ColorPickerDialogBuilder
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityLedScreenBinding
import com.caldatra.spirit.tools.Led1Activity
import com.caldatra.spirit.tools.Led2Activity
import com.flask.colorpicker.ColorPickerView

@Route(path = "/spirit/LedScreenActivity")
class LedScreenActivity : BaseVBActivity<ActivityLedScreenBinding>(R.layout.activity_led_screen) {

    /**
     * Both color fields must stay in a form Color.parseColor accepts, because each dialog parses
     * its field again every time it opens; the defaults are opaque black (background) and opaque
     * white (text).
     */
    var backgroundColor = "#FF000000"
    var textColor = "#FFFFFFFF"

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()

        // Hiding sdCard selects the Led2Activity branch in the fab handler; the slide animation
        // only affects how the change appears.
        binding.firstLabel.setOnClickListener { view ->
            TransitionManager.beginDelayedTransition(binding.rootView, Slide(Gravity.END))
            // This visibility is the mode flag tested in the fab handler, so any other way of
            // hiding or showing sdCard also changes which activity is launched.
            binding.sdCard.visibility = View.GONE;
            binding.firstLabel.setBackgroundResource(BaseR.drawable.corners_5_blue_line)
            binding.firstLabel.setTextColor(resources.getColor(BaseR.color.svg_blue))
            binding.secondLabel.setBackgroundResource(BaseR.drawable.corners_5_gery_line)
            binding.secondLabel.setTextColor(resources.getColor(BaseR.color.svg_gery))
        }

        // Showing sdCard selects the Led1Activity branch, which is the only branch that also sends
        // the seekBar2 value.
        binding.secondLabel.setOnClickListener { view ->
            TransitionManager.beginDelayedTransition(binding.rootView, Slide(Gravity.START))
            binding.sdCard.visibility = View.VISIBLE;
            binding.firstLabel.setBackgroundResource(BaseR.drawable.corners_5_gery_line)
            binding.firstLabel.setTextColor(resources.getColor(BaseR.color.svg_gery))
            binding.secondLabel.setBackgroundResource(BaseR.drawable.corners_5_blue_line)
            binding.secondLabel.setTextColor(resources.getColor(BaseR.color.svg_blue))
        }

        // Background color picker: it opens on the stored color and shows an alpha slider, so a
        // translucent background can be chosen; cancelling leaves the field unchanged.
        binding.firstCard.setOnClickListener { view ->
            //背景色
            ColorPickerDialogBuilder
                .with(view.context)
                .setTitle("背景颜色")
                .initialColor(Color.parseColor(backgroundColor))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener { selectedColor ->
                }
                .setPositiveButton("确定") { dialog, selectedColor, allColors ->
                    backgroundColor = "#" + String.format("%08x", selectedColor)
                    // Defines background color of the "card-like" themed view.
                    try {
                        // The field has already been set: %08x prints the Int as unsigned hex, so
                        // opaque red (-65536) becomes "#ffff0000". The card then previews the same
                        // color.
                        binding.secondCard.setCardBackgroundColor(selectedColor)
                    }catch (e:Exception){}
                }
                .setNegativeButton("取消") { dialog, which -> }
                .showColorEdit(true)
                .showAlphaSlider(true)
                .setColorEditTextColor(resources.getColor(com.caldatra.spirit.R.color.editTextColor))
                .build()
                .apply {
                    // The dialog is shown before its buttons are recolored because an AlertDialog
                    // creates its buttons only when shown; the safe calls cover a null button.
                    show()
                    getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(
                        ContextCompat.getColor(
                            this@LedScreenActivity,
                            BaseR.color.svg_blue
                        )
                    );
                    getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(
                        ContextCompat.getColor(
                            this@LedScreenActivity,
                            BaseR.color.svg_blue
                        )
                    );
                }

        }


        // Text color picker: the same flow as the background picker, but with no alpha slider
        // shown.
        binding.wzCard1.setOnClickListener { view ->
            ColorPickerDialogBuilder
                .with(view.context)
                .setTitle("文字颜色")
                .initialColor(Color.parseColor(textColor))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener { selectedColor ->
                }
                .setPositiveButton("确定") { _, selectedColor, _ ->
                    textColor = "#" + String.format("%08x", selectedColor)
                    // Defines background color of the "card-like" themed view.
                    try {
                        // wzCard2 previews the chosen text color.
                        binding.wzCard2.setCardBackgroundColor(selectedColor)
                    }catch (e:Exception){}
                }
                .setNegativeButton("取消") { dialog, which -> }
                .showColorEdit(true)
                .showAlphaSlider(false)
                .setColorEditTextColor(resources.getColor(com.caldatra.spirit.R.color.editTextColor))
                .build()
                .apply {
                    show()
                    getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(
                        ContextCompat.getColor(
                            this@LedScreenActivity,
                            BaseR.color.svg_blue
                        )
                    );
                    getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(
                        ContextCompat.getColor(
                            this@LedScreenActivity,
                            BaseR.color.svg_blue
                        )
                    );
                }
        }



        binding.fab.setOnClickListener { view ->
            //开始
            if (TextUtils.isEmpty(binding.inputEdit.text.toString())) {
                // The error stays until the user edits the field, because the watcher below clears
                // it.
                binding.inputLayout.error = "请输入文本内容"
                binding.inputLayout.isErrorEnabled = true
            } else {
                // Led1Activity receives "nr", "bjys", "wzys", "sd" and "dx"; the receiving
                // activities must read these same keys.
                if (binding.sdCard.visibility == View.VISIBLE) {
                    val intent =
                        Intent(this@LedScreenActivity, Led1Activity::class.java)
                    intent.apply {
                        putExtra("nr", binding.inputEdit.text.toString())
                        putExtra("bjys", backgroundColor)
                        putExtra("wzys", textColor)
                        putExtra("sd", binding.seekBar2.progress)
                        putExtra("dx", binding.seekBar1.progress)
                    }
                    startActivity(intent)
                } else {
                    val intent =
                        Intent(this@LedScreenActivity, Led2Activity::class.java)
                    intent.apply {
                        putExtra("nr", binding.inputEdit.text.toString())
                        putExtra("bjys", backgroundColor)
                        putExtra("wzys", textColor)
                        // Led2Activity gets no "sd" value, because the speed bar belongs to the
                        // hidden sdCard.
                        putExtra("dx", binding.seekBar1.progress)
                    }
                    startActivity(intent)
                }
            }
        }

        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Any edit to the text clears the empty-text error set by the fab handler.
                binding.inputLayout.isErrorEnabled = false
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

}
