/*
 * Lets the user pick an image, preview it with a text watermark, and save the watermarked preview
 * as a PNG. The pick button asks for storage permission and then opens a content chooser.
 * onActivityResult decodes the first returned path into sourceBitmap and draws a first preview.
 * After that, the text field, the style toggle, the three seek bars and a confirmed colour each
 * rebuild a WatermarkConfig from the current controls and draw it over sourceBitmap into imgView.
 * Saving reads whatever bitmap imgView shows, writes it on a worker thread, then media-scans it;
 * the scan callback dismisses the loading dialog and shows the result alert.
 */
package com.caldatra.spirit.picture

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.ImageUtils
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.widget.ColorPickerDialogBuilder
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPictureWaterBinding
import com.flask.colorpicker.ColorPickerView
import com.google.android.material.button.MaterialButtonToggleGroup
import com.hjq.permissions.OnPermissionCallback
import com.tapadoo.alerter.Alerter
import watermark.WatermarkBuilder
import watermarkconfig.WatermarkConfig
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Registers the activity under this path for ARouter navigation, so it is opened by route string
 * rather than by class.
 */
@Route(path = "/spirit/PictureWaterActivity")
class PictureWaterActivity :
    BaseVBActivity<ActivityPictureWaterBinding>(R.layout.activity_picture_water) {

    /**
     * Decoded and rotated picture, without any watermark. Each render starts from it, so
     * watermarks never stack; it stays null until an image has been picked.
     */
    private var sourceBitmap: Bitmap? = null
    /**
     * Last config built. It is replaced on every change rather than edited, so the preview always
     * matches the current state of every control.
     */
    private var watermark: WatermarkConfig? = null
    /**
     * Sent with pickIntent and compared in onActivityResult to pick out the chooser's result.
     */
    val requestCode = 101
    /**
     * Built once here and reused for every pick; its type and extras are set in onPreInit.
     */
    private val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
    /**
     * Input text plus zero, one or two trailing newlines, chosen by the toggle button. If no
     * toggle button is checked, none of the branches assigns it, so it keeps its previous value
     * (initially empty).
     */
    private var watermarkText = ""
    /**
     * Starts as white. Only onColorSelected changes it, and it is also the colour the picker
     * dialog opens with.
     */
    private var watermarkColor = Color.WHITE
    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        // Limits the chooser to images and allows several to be selected, though onActivityResult
        // only decodes the first path.
        pickIntent.type = "image/*"
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        binding.xztpButton.setOnClickListener {onPickImageClick(it)}
        // Fires on both check and uncheck; the handler ignores checkedId and isChecked and reads
        // checkedButtonId directly.
        binding.toggleGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            onTextStyleChecked(group, checkedId, isChecked)
        }
        binding.textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Clearing the error before each edit means it only comes back if onTextChanged
                // finds the new text empty.
                binding.textInputLayout.isErrorEnabled = false
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // With empty text the preview falls back to the plain sourceBitmap and no config
                // is built; every handler repeats this same branch.
                if (TextUtils.isEmpty(binding.textInputEditText.text.toString())) {
                    binding.textInputLayout.error = "请输入水印内容"
                    binding.textInputLayout.isErrorEnabled = true
                    binding.imgView.setImageBitmap(sourceBitmap)
                } else {
                    // For input "ABC": b1 gives "ABC", b2 gives "ABC\n", b3 gives "ABC\n\n".
                    if (binding.toggleGroup.checkedButtonId == R.id.b1) {
                        watermarkText = binding.textInputEditText.text.toString()
                    } else if (binding.toggleGroup.checkedButtonId == R.id.b2) {
                        watermarkText = binding.textInputEditText.text.toString() + "\n"
                    } else if (binding.toggleGroup.checkedButtonId == R.id.b3) {
                        watermarkText = binding.textInputEditText.text.toString() + "\n\n"
                    }
                    // Each seek bar's raw progress is passed straight through: seekBar3 sets
                    // alpha, seekBar2 sets size, seekBar1 sets spacing.
                    watermark = WatermarkConfig(watermarkText)
                        .setColor(watermarkColor)
                        .setAlpha(binding.seekBar3.progress)
                        .setSize(binding.seekBar2.progress)
                        .setSpacing(binding.seekBar1.progress)
                    // The rendered result replaces imgView's drawable, and saveWatermarkedImage
                    // later saves exactly that drawable.
                    watermark?.apply {
                        WatermarkBuilder.create(this@PictureWaterActivity, sourceBitmap)
                            .setRecycle(true) // 是否回收成功后的图片
                            .setConfig(watermark!!)
                            .build()
                            .into(binding.imgView)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}

        })
        binding.ysCard.setOnClickListener { onColorPickClick(it)  }
        binding.seekBar1.setOnProgressChangeListener(object :
            DiscreteSeekBar.OnProgressChangeListener {
            // fromUser is ignored, so progress set from code re-renders just as a drag does.
            override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
                if (TextUtils.isEmpty(binding.textInputEditText.text.toString())) {
                    binding.textInputLayout.error = "请输入水印内容"
                    binding.textInputLayout.isErrorEnabled = true
                    binding.imgView.setImageBitmap(sourceBitmap)
                } else {
                    if (binding.toggleGroup.checkedButtonId == R.id.b1) {
                        watermarkText = binding.textInputEditText.text.toString()
                    } else if (binding.toggleGroup.checkedButtonId == R.id.b2) {
                        watermarkText = binding.textInputEditText.text.toString() + "\n"
                    } else if (binding.toggleGroup.checkedButtonId == R.id.b3) {
                        watermarkText = binding.textInputEditText.text.toString() + "\n\n"
                    }
                    watermark = WatermarkConfig(watermarkText)
                        .setColor(watermarkColor)
                        .setAlpha(binding.seekBar3.progress)
                        .setSize(binding.seekBar2.progress)
                        .setSpacing(binding.seekBar1.progress)
                    watermark?.apply {
                        WatermarkBuilder.create(this@PictureWaterActivity, sourceBitmap)
                            .setRecycle(true) // 是否回收成功后的图片
                            .setConfig(watermark!!)
                            .build()
                            .into(binding.imgView)
                    }
                }
            }

            // Tracking start and stop do nothing; rendering happens on every progress step.
            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {

            }

        })
        binding.seekBar2.setOnProgressChangeListener(object :
            DiscreteSeekBar.OnProgressChangeListener {
            // Same render as seekBar1; this bar drives the size value.
            override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
                if (TextUtils.isEmpty(binding.textInputEditText.text.toString())) {
                    binding.textInputLayout.error = "请输入水印内容"
                    binding.textInputLayout.isErrorEnabled = true
                    binding.imgView.setImageBitmap(sourceBitmap)
                } else {
                    if (binding.toggleGroup.checkedButtonId == R.id.b1) {
                        watermarkText = binding.textInputEditText.text.toString()
                    } else if (binding.toggleGroup.checkedButtonId == R.id.b2) {
                        watermarkText = binding.textInputEditText.text.toString() + "\n"
                    } else if (binding.toggleGroup.checkedButtonId == R.id.b3) {
                        watermarkText = binding.textInputEditText.text.toString() + "\n\n"
                    }
                    watermark = WatermarkConfig(watermarkText)
                        .setColor(watermarkColor)
                        .setAlpha(binding.seekBar3.progress)
                        .setSize(binding.seekBar2.progress)
                        .setSpacing(binding.seekBar1.progress)
                    watermark?.apply {
                        WatermarkBuilder.create(this@PictureWaterActivity, sourceBitmap)
                            .setRecycle(true) // 是否回收成功后的图片
                            .setConfig(watermark!!)
                            .build()
                            .into(binding.imgView)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {

            }

        })
        binding.seekBar3.setOnProgressChangeListener(object :
            DiscreteSeekBar.OnProgressChangeListener {
            // Same render as seekBar1; this bar drives the alpha value.
            override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
                if (TextUtils.isEmpty(binding.textInputEditText.text.toString())) {
                    binding.textInputLayout.error = "请输入水印内容"
                    binding.textInputLayout.isErrorEnabled = true
                    binding.imgView.setImageBitmap(sourceBitmap)
                } else {
                    if (binding.toggleGroup.checkedButtonId == R.id.b1) {
                        watermarkText = binding.textInputEditText.text.toString()
                    } else if (binding.toggleGroup.checkedButtonId == R.id.b2) {
                        watermarkText = binding.textInputEditText.text.toString() + "\n"
                    } else if (binding.toggleGroup.checkedButtonId == R.id.b3) {
                        watermarkText = binding.textInputEditText.text.toString() + "\n\n"
                    }
                    watermark = WatermarkConfig(watermarkText)
                        .setColor(watermarkColor)
                        .setAlpha(binding.seekBar3.progress)
                        .setSize(binding.seekBar2.progress)
                        .setSpacing(binding.seekBar1.progress)
                    watermark?.apply {
                        WatermarkBuilder.create(this@PictureWaterActivity, sourceBitmap)
                            .setRecycle(true) // 是否回收成功后的图片
                            .setConfig(watermark!!)
                            .build()
                            .into(binding.imgView)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {

            }

        })
        // Saving goes through saveImage, which checks the preview before starting the worker
        // thread.
        binding.saveButton.setOnClickListener {onSaveClick(it) }

    }



    /**
     * Refuses to save until imgView holds a bitmap, so nothing is written before an image has been
     * picked. The cast assumes the preview's drawable is a BitmapDrawable.
     */
    fun saveImage() {
        if (binding.imgView.drawable == null) {
            ToastUitls.showShortToast(this, "请先选择图片")
            return
        }
        val bd: BitmapDrawable = binding.imgView.drawable as BitmapDrawable
        if (bd.bitmap == null) {
            ToastUitls.showShortToast(this, "请先选择图片")
            return
        }
        // The loading dialog shown here is dismissed only in onMediaScanned, after the file has
        // been written and scanned.
        showLoadingDialog(this)
        try {
            // The write runs off the main thread. The catch covers only creating and starting the
            // Thread, not failures inside saveWatermarkedImage.
            Thread { saveWatermarkedImage(this) }.start()
        } catch (e: Exception) {

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only this activity's pick request and only a successful result.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            val paths = ArrayList<String>()
            data?.apply {
                // A multi-selection arrives in clipData with one item per image; a single pick
                // arrives in data.data.
                if (data.clipData != null) {
                    for (i in 0 until data.clipData!!.itemCount) {
                        val item = data.clipData!!.getItemAt(i)
                        paths.add(FileUtil.convertUriToFilePath(applicationContext, item.uri))
                    }
                } else {
                    paths.add(
                        FileUtil.convertUriToFilePath(
                            applicationContext,
                            data.data
                        )
                    )
                }
                // The button is relabelled before the empty check, so the label changes even when
                // no path was collected.
                binding.xztpButton.text = "重选图片"
                binding.xztpButton.setBackgroundResource(R.color.transparent)
                if (paths.size == 0) {
                    return
                }

                binding.imgView.visibility = View.VISIBLE
                // The rotation is read from the file path before decoding, and the decoded bitmap
                // (requested at 1024 by 1024) is then rotated by that degree.
                val degree = ImageUtils.getBitmapDegree(paths[0])
                sourceBitmap = FileUtil.decodeSampleBitmapFromPath(paths[0], 1024, 1024).run {
                    ImageUtils.rotateBitmapByDegree(this, degree)
                }
                // Renders at once with the current controls, so a new picture appears already
                // watermarked if text was entered earlier.
                if (TextUtils.isEmpty(binding.textInputEditText.text.toString())) {
                    binding.textInputLayout.error = "请输入水印内容"
                    binding.textInputLayout.isErrorEnabled = true
                    binding.imgView.setImageBitmap(sourceBitmap)
                } else {
                    if (binding.toggleGroup.checkedButtonId == R.id.b1) {
                        watermarkText = binding.textInputEditText.text.toString()
                    } else if (binding.toggleGroup.checkedButtonId == R.id.b2) {
                        watermarkText = binding.textInputEditText.text.toString() + "\n"
                    } else if (binding.toggleGroup.checkedButtonId == R.id.b3) {
                        watermarkText = binding.textInputEditText.text.toString() + "\n\n"
                    }
                    watermark = WatermarkConfig(watermarkText)
                        .setColor(watermarkColor)
                        .setAlpha(binding.seekBar3.progress)
                        .setSize(binding.seekBar2.progress)
                        .setSpacing(binding.seekBar1.progress)
                    watermark?.apply {
                        WatermarkBuilder.create(this@PictureWaterActivity, sourceBitmap)
                            .setRecycle(true) // 是否回收成功后的图片
                            .setConfig(watermark!!)
                            .build()
                            .into(binding.imgView)
                    }
                }
            }
        }


    }

    /**
     * The chooser is opened only from the permission callback, and only once every requested
     * permission is granted.
     */
    fun onPickImageClick(it: View) {
        PermissionsUtils.getWriteStorage(this)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>?, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUitls.showShortToast(this@PictureWaterActivity, "图片操作需要读写权限")
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant is handled the same way as a denial: a toast, and no
                    // chooser.
                    if (!allGranted) {
                        ToastUitls.showShortToast(this@PictureWaterActivity, "图片操作需要读写权限")
                        return
                    }
                    // Uses requestCode so onActivityResult recognises this result.
                    this@PictureWaterActivity.startActivityForResult(pickIntent, requestCode)
                }

            })

    }

    /**
     * Called for live selections inside the picker; it is empty, so the preview changes only when
     * the positive button confirms a colour.
     */
    fun onColorChanged(color: Int) {

    }

    /**
     * Parameters are unused; the text, checked button and seek bars are all re-read from the
     * binding.
     */
    fun onTextStyleChecked(
        group: MaterialButtonToggleGroup?,
        checkedId: Int,
        isChecked: Boolean
    ) {
        if (TextUtils.isEmpty(binding.textInputEditText.text.toString())) {
            binding.textInputLayout.error = "请输入水印内容"
            binding.textInputLayout.isErrorEnabled = true
            binding.imgView.setImageBitmap(sourceBitmap)
        } else {
            if (binding.toggleGroup.checkedButtonId == R.id.b1) {
                watermarkText = binding.textInputEditText.text.toString()
            } else if (binding.toggleGroup.checkedButtonId == R.id.b2) {
                watermarkText = binding.textInputEditText.text.toString() + "\n"
            } else if (binding.toggleGroup.checkedButtonId == R.id.b3) {
                watermarkText = binding.textInputEditText.text.toString() + "\n\n"
            }
            watermark = WatermarkConfig(watermarkText)
                .setColor(watermarkColor)
                .setAlpha(binding.seekBar3.progress)
                .setSize(binding.seekBar2.progress)
                .setSpacing(binding.seekBar1.progress)
            watermark?.apply {
                WatermarkBuilder.create(this@PictureWaterActivity, sourceBitmap)
                    .setRecycle(true) // 是否回收成功后的图片
                    .setConfig(watermark!!)
                    .build()
                    .into(binding.imgView)
            }
        }
    }

    /**
     * Opens a colour picker preset to watermarkColor. The alpha slider is hidden, so the chosen
     * colour's alpha does not matter here; seekBar3 sets the watermark's alpha separately.
     */
    fun onColorPickClick(v: View) {
        ColorPickerDialogBuilder
            .with(v.context)
            .setTitle("水印颜色")
            .initialColor(watermarkColor)
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setOnColorSelectedListener { selectedColor: Int ->
                this@PictureWaterActivity.onColorChanged(
                    selectedColor
                )
            }
            .setPositiveButton(
                "确定"
            ) { dialog: DialogInterface?, selectedColor: Int, allColors: Array<Int?> ->
                this@PictureWaterActivity.onColorSelected(
                    dialog,
                    selectedColor,
                    allColors
                )
            }
            .setNegativeButton("取消") { dialog: DialogInterface?, which: Int ->
                this@PictureWaterActivity.onColorCancel(
                    dialog,
                    which
                )
            }
            .showColorEdit(true)
            .showAlphaSlider(false)
            .setColorEditTextColor(resources.getColor(R.color.editTextColor))
            .build()
            .show()
    }

    /**
     * Stores the colour, updates the swatch card, then re-renders with the same empty-text check
     * as the other handlers.
     */
    fun onColorSelected(dialog: DialogInterface?, selectedColor: Int, allColors: Array<Int?>?) {
        watermarkColor = selectedColor
        binding.ys1Card.setCardBackgroundColor(watermarkColor)
        if (TextUtils.isEmpty(binding.textInputEditText.text.toString())) {
            binding.textInputLayout.error = "请输入水印内容"
            binding.textInputLayout.isErrorEnabled = true
            binding.imgView.setImageBitmap(sourceBitmap)
        } else {
            if (binding.toggleGroup.checkedButtonId == R.id.b1) {
                watermarkText = binding.textInputEditText.text.toString()
            } else if (binding.toggleGroup.checkedButtonId == R.id.b2) {
                watermarkText = binding.textInputEditText.text.toString() + "\n"
            } else if (binding.toggleGroup.checkedButtonId == R.id.b3) {
                watermarkText = binding.textInputEditText.text.toString() + "\n\n"
            }
            watermark = WatermarkConfig(watermarkText)
                .setColor(watermarkColor)
                .setAlpha(binding.seekBar3.progress)
                .setSize(binding.seekBar2.progress)
                .setSpacing(binding.seekBar1.progress)
            watermark?.apply {
                WatermarkBuilder.create(this@PictureWaterActivity, sourceBitmap)
                    .setRecycle(true) // 是否回收成功后的图片
                    .setConfig(watermark!!)
                    .build()
                    .into(binding.imgView)
            }
        }
    }

    /**
     * Cancelling does nothing, so watermarkColor keeps its last confirmed value.
     */
    fun onColorCancel(dialog: DialogInterface?, which: Int) {

    }
    /**
     * Bound to previewView after a save, with str being the saved file's path.
     */
    fun onOpenFolderClick(context: PictureWaterActivity, str: String, v: View) {
        FileUtil.openFolder(context, str)
    }
    /**
     * Runs from the media scan completion callback once the file has been written.
     */
    fun onMediaScanned(context: PictureWaterActivity, str: String, path: String, uri: Uri?) {
        // Broadcasts a scan request for the scanned uri; uri is null if the scan produced none.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = uri
        // Ends the loading dialog that saveImage opened.
        context.dismissLoadingDialog()
        context.sendBroadcast(intent)
        Alerter.create(
            context
        ).setTitle("保存成功").setText("已保存到$str")
            .setBackgroundColorInt(context.resources.getColor(R.color.success)).show()
        // Each save rebinds the click listener, so previewView always opens the folder for the
        // most recent saved path.
        context.binding.previewView.setOnClickListener { onOpenFolderClick(context, str, it) }
    }
    /**
     * Forwards to saveImage, which does the checks.
     */
    fun onSaveClick(it: View) {
        saveImage()
    }
    /**
     * Runs on the worker thread started by saveImage. It saves the displayed bitmap, which is
     * watermarked only if the text was non-empty at the last render.
     */
    private fun saveWatermarkedImage(context: PictureWaterActivity) {
        // Repeats saveImage's null check on the worker thread before reading the drawable.
        if ( (context.binding.imgView.drawable == null)) {
            return
        }

        val bitmap = (context.binding.imgView.drawable as BitmapDrawable).bitmap

        // The name uses only the time of day, e.g. 14:05:09 gives "Image-14-05-09.png", so two
        // saves within the same second get the same name. Utils.SaveImage's returned string is
        // what is scanned and shown.
        val str: String =
            Utils.SaveImage(
                bitmap, FileUtil.getDirName(context) + "/图片水印/",
                "Image-" + SimpleDateFormat(
                    "HH-mm-ss"
                ).format(
                    Date()
                ) + ".png"
            )
        // Scans the path returned by Utils.SaveImage; the completion callback does the UI
        // follow-up in onMediaScanned.
        MediaScannerConnection.scanFile(context, arrayOf(str), null) { path: String, uri: Uri? ->
            onMediaScanned(context, str, path, uri) }
    }
}
