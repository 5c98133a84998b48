/*
 * Lets the user enter the labels for a lucky wheel, shows them on rotatePan and saves them as JSON
 * in the ".zjd" file in the package data directory. At startup that file is read back if it
 * exists, so the last list survives restarts. The fab opens an input dialog whose confirm button
 * replaces the whole list. Tapping goImage starts the spin on luckPanLayout.
 */
package com.caldatra.spirit.normal

import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityLuckyWheelBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 幸运大转盘
 */
class LuckyWheelActivity :
    BaseVBActivity<ActivityLuckyWheelBinding>(R.layout.activity_lucky_wheel) {

    /**
     * The list is replaced rather than appended to: by each confirmed dialog and by the startup
     * load.
     */
    var names = arrayListOf<String>()

    override fun onPreInit() {
        setTransparentStatusBar()
        setupBackButton()
        setupFavoriteButton()
        setupTitle()

        binding.fabButton.setOnClickListener { view ->
            MaterialAlertDialogBuilder(this@LuckyWheelActivity)
                .create()
                .apply {
                    setTitle("设置参数")
                    setMessage("设置参数内容")
                    View.inflate(this@LuckyWheelActivity, R.layout.dialog_edit, null)
                        .also {
                            setView(it)
                            val b1: MaterialButton = it.findViewById(R.id.button1)
                            val b2: MaterialButton = it.findViewById(R.id.button2)
                            val tl: TextInputLayout = it.findViewById(R.id.textInputLayout)
                            val edit: TextInputEditText = it.findViewById(R.id.textInputEditText)
                            tl.hint = "请输入参数内容"
                            edit.inputType = InputType.TYPE_CLASS_TEXT
                            edit.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {
                                    tl.isErrorEnabled = false;
                                }

                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                }

                                override fun afterTextChanged(s: Editable?) {
                                }

                            })
                            b1.text = "取消"
                            b1.setBackgroundColor(resources.getColor(R.color.itemBackColor))
                            b2.text = "确定"
                            b2.setBackgroundColor(resources.getColor(R.color.zts))
                            // Cancel only dismisses the dialog, so the list and the file stay
                            // unchanged.
                            b1.setOnClickListener { view -> this.dismiss() }
                            // An empty field shows an inline error and keeps the dialog open; the
                            // error is cleared by the watcher's beforeTextChanged on the next
                            // edit.
                            b2.setOnClickListener { view ->
                                if (TextUtils.isEmpty(edit.text)) {
                                    tl.error = "请输入参数内容"
                                    tl.isErrorEnabled = true
                                } else {
                                    this.dismiss()
                                    val nu = edit.text.toString()
                                    // The split is on each single space, so "Tom Ann Bo" gives
                                    // three names, but "Tom  Ann" gives ["Tom", "", "Ann"], and a
                                    // trailing space adds an empty last entry.
                                    names = ArrayList(nu.split(Regex(" ")))
                                    binding.rotatePan.names = names

                                    // The same list is written as JSON, for example
                                    // ["Tom","Ann","Bo"], to the path that is read back at
                                    // startup.
                                    FileUtil.writeFile(
                                        FileUtil.getPackageDataDir(applicationContext) + "/.zjd",
                                        Gson().toJson(names)
                                    )
                                }
                            }
                        }
                    // The width is set after show(), as in the LED screen's dialogs. With 1080 px
                    // it is (1080 / 10) * 9 = 972, and integer division means 1079 px gives 963.
                    this.show()
                    val lp = this.window?.attributes
                    lp?.width = (this@LuckyWheelActivity.resources.displayMetrics.widthPixels / 10) * 9
                    this.window?.attributes = lp
                }

        }

        //轮盘转动结束回调
        binding.luckPanLayout.setAnimationEndListener { index ->
        }

        // If the file is missing, names stays empty and rotatePan is not assigned, so the wheel
        // keeps whatever names its view starts with.
        if (FileUtil.isExistFile(FileUtil.getPackageDataDir(applicationContext) + "/.zjd")) {
            // The TypeToken lets Gson build an ArrayList<String> instead of a raw list.
            names = Gson().fromJson(
                FileUtil.readFile(FileUtil.getPackageDataDir(applicationContext) + "/.zjd"),
                object : TypeToken<ArrayList<String>>() {}.type
            )
            binding.rotatePan.names = names
        }

        binding.goImage.setOnClickListener {
            //启动转盘
            binding.luckPanLayout.rotate(-1, 100);
        }


    }

}
