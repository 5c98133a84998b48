/*
 * Builds a QR code from typed text, two picked colors, a size taken from a seek bar and an
 * optional cropped logo, shows it in a dialog and can save it to storage. The logo flow runs in
 * order: the pick button asks for storage permission and opens pickImageIntent, onActivityResult
 * takes the first returned path and starts a square UCrop, and the crop result is decoded into
 * both originalLogoBitmap and logoBitmap. The two toggle texts then clear logoBitmap or copy it
 * back from originalLogoBitmap. The color pickers keep their choices as hex strings, which the fab
 * handler reads each time it generates.
 */
package com.caldatra.spirit.normal

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.CodeCreator
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.widget.ColorPickerDialogBuilder
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityQrCodeWithLogoBinding
import com.flask.colorpicker.ColorPickerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import com.hjq.permissions.OnPermissionCallback
import com.tapadoo.alerter.Alerter
import com.yalantis.ucrop.UCrop

@Route(path = "/spirit/QRCodeActivityWithLogo")
class QRCodeActivityWithLogo : BaseVBActivity<ActivityQrCodeWithLogoBinding>(R.layout.activity_qr_code_with_logo) {
    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        // The picker only offers images, and multiple selection is allowed, but onActivityResult
        // only ever uses the first returned image.
        pickImageIntent.type = "image/*"
        pickImageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        binding.xztpButton.setOnClickListener { view: View ->
            PermissionsUtils.getWriteStorage(this).request(object :
                OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // all is false when only some of the requested permissions were granted; the
                    // toast is shown and the picker is not opened.
                    if (!all) {
                        ToastUitls.showShortToast(
                            this@QRCodeActivityWithLogo,
                            "图片操作需要读写权限"
                        )
                        return
                    } else {
                        // Inside the anonymous callback, requestCode resolves to the activity's
                        // property (101), which onActivityResult compares against to recognise
                        // this result.
                        startActivityForResult(pickImageIntent, requestCode)
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUitls.showShortToast(this@QRCodeActivityWithLogo, "图片操作需要读写权限")
                }
            })
        }

        // Turning the logo off only nulls logoBitmap, so the next generated code has no logo while
        // originalLogoBitmap still holds the cropped image.
        binding.b1Text.setOnClickListener { view: View ->
            binding.logoCard.visibility = View.GONE
            logoBitmap = null
        }

        // Restores the logo from originalLogoBitmap; if no image has been cropped yet, that is
        // null and codes stay logo-free.
        binding.b2Text.setOnClickListener { view: View ->
            binding.logoCard.visibility = View.VISIBLE
            logoBitmap = originalLogoBitmap
        }
        // The dialog opens on the stored backgroundColor, and the positive button writes the pick
        // back as "#" plus hex digits, e.g. opaque red 0xFFFF0000 becomes "#ffff0000", which
        // Color.parseColor accepts next time.
        binding.bjCard.setOnClickListener { view: View ->
            ColorPickerDialogBuilder
                .with(view.context)
                .setTitle("背景颜色")
                .initialColor(Color.parseColor(backgroundColor))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener { selectedColor: Int ->
                }
                .setPositiveButton(
                    "确定"
                ) { dialog: DialogInterface?, selectedColor: Int, allColors: Array<Int?>? ->
                    backgroundColor = "#" + Integer.toHexString(selectedColor)
                    // The string is assigned before this call, so a failure while tinting the
                    // preview card is swallowed and the stored color still changes.
                    try {
                        binding.bjCard1.setCardBackgroundColor(selectedColor)
                    } catch (exception: Exception) {
                    }
                }
                .setNegativeButton("取消") { dialog: DialogInterface?, which: Int -> }
                .showColorEdit(true)
                .showAlphaSlider(false)
                .setColorEditTextColor(resources.getColor(R.color.editTextColor))
                .build()
                .show()
        }
        // Same flow as the background picker, but it reads and writes foregroundColor and tints
        // qjCard1.
        binding.qjCard.setOnClickListener { view: View ->
            ColorPickerDialogBuilder
                .with(view.context)
                .setTitle("前景颜色")
                .initialColor(Color.parseColor(foregroundColor))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener { selectedColor: Int ->
                }
                .setPositiveButton(
                    "确定"
                ) { dialog: DialogInterface?, selectedColor: Int, allColors: Array<Int?>? ->
                    foregroundColor = "#" + Integer.toHexString(selectedColor)
                    try {
                        binding.qjCard1.setCardBackgroundColor(selectedColor)
                    } catch (exception: Exception) {
                    }
                }
                .setNegativeButton("取消") { dialog: DialogInterface?, which: Int -> }
                .showColorEdit(true)
                .showAlphaSlider(false)
                .setColorEditTextColor(resources.getColor(R.color.editTextColor))
                .build()
                .show()
        }
        binding.textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Clears the error that the fab handler sets for empty input as soon as the user
                // edits the field again.
                binding.textInputLayout.isErrorEnabled = false
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        // Empty content shows an error on the layout and returns before any dialog is created.
        binding.fab.setOnClickListener { view: View ->
            if (TextUtils.isEmpty(binding.textInputEditText.text.toString())) {
                binding.textInputLayout.error = "请输入二维码内容"
                binding.textInputLayout.isErrorEnabled = true
                return@setOnClickListener
            }
            val dialog =
                MaterialAlertDialogBuilder(this@QRCodeActivityWithLogo).create()
            val contentView =
                View.inflate(this@QRCodeActivityWithLogo, R.layout.dialog_tp_with_logo, null)
            dialog.setView(contentView)
            dialog.show()
            val imageView = contentView.findViewById<ImageView>(R.id.imageView)
            val button1 = contentView.findViewById<MaterialButton>(R.id.button1)
            val button2 = contentView.findViewById<MaterialButton>(R.id.button2)
            button1.text = "取消"
            button1.setBackgroundColor(resources.getColor(R.color.itemBackColor))
            button2.text = "保存"
            button2.setBackgroundColor(resources.getColor(R.color.zts))
            // Both branches pass seekBar.progress as width and height, so the code is square with
            // a side equal to the progress value; the branches differ only in whether the current
            // logo is passed.
            if (logoBitmap == null) {
                imageView.setImageBitmap(
                    CodeCreator.createQRCode(
                        binding.textInputEditText.text.toString(),
                        binding.seekBar.progress,
                        binding.seekBar.progress,
                        foregroundColor,
                        backgroundColor,
                        null
                    )
                )
            } else {
                imageView.setImageBitmap(
                    CodeCreator.createQRCode(
                        binding.textInputEditText.text.toString(),
                        binding.seekBar.progress,
                        binding.seekBar.progress,
                        foregroundColor,
                        backgroundColor,
                        logoBitmap
                    )
                )
            }
            button1.setOnClickListener { v: View ->
                dialog.dismiss()
            }
            // The saved bitmap is read back from the ImageView's drawable on a background thread,
            // so it is exactly the image shown in the dialog; the cast relies on that drawable
            // having been set by setImageBitmap.
            button2.setOnClickListener { v: View ->
                dialog.dismiss()
                // This try only covers creating and starting the thread; exceptions raised inside
                // the thread's body do not reach this catch.
                try {
                    Thread {
                        if (imageView.drawable != null) {
                            // The file name is built from the time of day, e.g. 14:05:09 gives
                            // "Image-14-05-09.png" under the "/二维码生成/" folder.
                            val savedImagePath = Utils.SaveImage(
                                (imageView.drawable as BitmapDrawable).bitmap,
                                "/二维码生成/",
                                "Image-${
                                    SimpleDateFormat("HH-mm-ss").format(
                                        Date()
                                    )
                                }.png"
                            )
                            // After saving, the path is passed to the media scanner; its
                            // completion callback also broadcasts a scan intent for the returned
                            // URI and then shows the success banner with the path.
                            MediaScannerConnection.scanFile(
                                v.context as Activity,
                                arrayOf<String>(savedImagePath),
                                null,
                                MediaScannerConnection.OnScanCompletedListener { path, uri ->
                                    val intent =
                                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                    intent.data = uri
                                    (v.context as Activity).sendBroadcast(intent)
                                    Alerter.create(v.context as Activity)
                                        .setTitle("保存成功")
                                        .setText("已保存到${savedImagePath}")
                                        .setBackgroundColorInt(resources.getColor(R.color.success))
                                        .show()
                                }
                            )
                        }
                    }.start()
                } catch (e: Exception) {
                }
            }
            // dialog takes 90% of the screen width
            val params = dialog.window?.attributes
            // Division happens before multiplication, so a 1080 px wide screen gives 1080 / 10 * 9
            // = 972 px, and widths are truncated to a multiple of 9 (1085 also gives 972).
            params?.width = resources.displayMetrics.widthPixels / 10 * 9
            dialog.window?.attributes = params

        }
    }

    /**
     * Logo for the next generated code; null means the code is drawn without one.
     */
    var logoBitmap: Bitmap? = null
    /**
     * Last cropped logo, kept so the "on" toggle can restore it after the "off" toggle cleared
     * logoBitmap.
     */
    var originalLogoBitmap: Bitmap? = null
    /**
     * Colors are kept as "#AARRGGBB" strings because both the picker dialogs (via
     * Color.parseColor) and CodeCreator take them in that form.
     */
    private var foregroundColor: String = "#FF000000"
    private var backgroundColor: String = "#FFFFFFFF"


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Crop results and picker results both arrive here and are told apart by request code; a
        // successful crop decodes the output file with 1024 by 1024 passed as the sampling bounds.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            data?.let {
                val resultUri = UCrop.getOutput(it)
                originalLogoBitmap = FileUtil.decodeSampleBitmapFromPath(
                    resultUri?.path,
                    1024,
                    1024
                )
                logoBitmap = originalLogoBitmap
            }

        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data!!)
        }
        // Picker result: clipData holds the items when several images were chosen, otherwise the
        // single URI is in data; each URI is turned into a file path.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            val imagePaths = mutableListOf<String>()
            data?.apply {
                if (clipData != null) {
                    for (index in 0 until clipData!!.itemCount) {
                        val path =
                            FileUtil.convertUriToFilePath(
                                applicationContext,
                                clipData!!.getItemAt(index).getUri()
                            )
                        imagePaths.add(path)
                    }
                } else {
                    val path =
                        FileUtil.convertUriToFilePath(
                            applicationContext,
                            data!!.data
                        )
                    imagePaths.add(path)
                }
            }
            // Only the first picked path is cropped, at a 1:1 aspect ratio, and its file name is
            // shown in tplText.
            Utils.startUCrop(this, imagePaths[0], 1f, 1f)
            binding.tplText.text = File(imagePaths[0]).name
        }

    }

    /**
     * Request code for the image picker, used both when launching it and when matching its result.
     */
    val requestCode = 101
    /**
     * Configured in onPreInit with the image MIME type and multi-select before the pick button can
     * launch it.
     */
    private val pickImageIntent = Intent(Intent.ACTION_GET_CONTENT)


}
