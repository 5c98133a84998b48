/*
 * Lets the user make a solid-colour image of a chosen size and save it as a PNG. Two seek bars set
 * the width and height, and a colour picker sets the fill; it opens only after storage permission
 * is granted. Every change rebuilds pictureBitmap from fillColor and shows it in imageView. Saving
 * writes the view's bitmap on a worker thread, asks the media scanner to index the file, and then
 * returns to the UI thread to report success.
 */
package com.caldatra.spirit.picture

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.widget.ColorPickerDialogBuilder
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityColorPictureBinding
import com.flask.colorpicker.ColorPickerView

import java.text.SimpleDateFormat
import java.util.Date

import com.hjq.permissions.OnPermissionCallback

import com.tapadoo.alerter.Alerter

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

@Route(path = "/spirit/ColorPictureActivity")
class ColorPictureActivity : BaseVBActivity<ActivityColorPictureBinding>(R.layout.activity_color_picture) {


    private fun onSaveButtonClick(view: View) = with(binding) {
        try {
            showLoadingDialog(this@ColorPictureActivity)
            // The file is written off the main thread, and UI work resumes only through
            // runOnUiThread in the scan callback.
            val thread = Thread { saveImageInBackground() }
            thread.start()
        } catch (e: Exception) {
        }
    }

    /**
     * Runs on the UI thread after the scanner reports back; path and uri come from that callback,
     * and the uri is broadcast so the gallery picks up the new file.
     */
    private fun onImageSaved(imageSaved: String, path: String?, uri: Uri?) {
        // 将保存的图片信息发送到图库
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        mediaScanIntent.data = uri
        sendBroadcast(mediaScanIntent)
        // This closes the loading dialog that onSaveButtonClick opened before it started the
        // worker thread.
        dismissLoadingDialog()
        // 提示用户图片保存成功
        Alerter.create(this@ColorPictureActivity).setTitle("保存成功").setText("已保存到" + imageSaved)
            .setBackgroundColorInt(resources.getColor(R.color.success))
            .show()

        // The listener is set only after a save, so tapping the preview opens the folder of the
        // most recently saved image.
        binding.previewView.setOnClickListener { view ->
            openSavedFolder(imageSaved, view)
        }
    }

    private fun saveImageInBackground() = with(binding) {
        // 获取ImageView中的位图
        if (imageView.drawable == null) {
            return@with
        }

        // setImageBitmap wraps the bitmap in a BitmapDrawable, so the cast holds for images set by
        // this class. Saving reads the view's drawable, not the pictureBitmap field.
        val bitmap = (imageView.drawable as BitmapDrawable).bitmap

        // 获取保存路径
        val currentDirectoryPath = FileUtil.getDirName(this@ColorPictureActivity)
        val path = "$currentDirectoryPath/纯色图制作/"
        // The name holds only the time of day: a save at 14:05:09 gives Image-14-05-09.png, and
        // two saves in the same second get the same name.
        val imageName = "Image-${
            SimpleDateFormat("HH-mm-ss").format(
                Date()
            )
        }.png"

        // 保存图片
        val imageSaved: String = Utils.SaveImage(bitmap, path, imageName)

        // The callback arrives on a scanner thread, so it must go through runOnUiThread before it
        // touches any views.
        MediaScannerConnection.scanFile(
            this@ColorPictureActivity,
            arrayOf(imageSaved), null
        ) { path, uri ->
            runOnUiThread { onImageSaved(imageSaved, path, uri) }
        }


    }

    private fun openSavedFolder(imageSaved: String, view: View) {
        FileUtil.openFolder(this@ColorPictureActivity, imageSaved)
    }


    /**
     * Sets up the window and draws the first bitmap from the seek bars' starting values. It then
     * registers the listeners for the colour card, the two size bars and the save button.
     */
    override fun onPreInit() = with(binding) {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
// 创建位图
        pictureBitmap = Bitmap.createBitmap(
            seekBar1.progress,
            seekBar2.progress,
            Bitmap.Config.ARGB_8888
        )
        // The bitmap above takes its width from seekBar1 and its height from seekBar2, in pixels,
        // and createBitmap needs both to be above zero; eraseColor then fills every pixel with
        // fillColor.
        pictureBitmap?.eraseColor(fillColor)
        // 设置ImageView的位图
        imageView.setImageBitmap(pictureBitmap)

        cardView1.setOnClickListener{
            onColorPickerButtonClick(it)
        }

        seekBar1.setOnProgressChangeListener(object : DiscreteSeekBar.OnProgressChangeListener {
            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {
            }
            // Both bars' current progress is read, not just value, so changing the width keeps the
            // existing height: width 300 with height 200 gives a 300×200 bitmap.
            override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
                pictureBitmap = Bitmap.createBitmap(
                    seekBar1.progress, seekBar2.progress, Bitmap.Config.ARGB_8888
                )
                pictureBitmap?.eraseColor(fillColor)
                imageView.setImageBitmap(pictureBitmap)
            }
            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {
            }
        })

        //高度
        seekBar2.setOnProgressChangeListener(object : DiscreteSeekBar.OnProgressChangeListener {


            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {

            }

            override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
                pictureBitmap = Bitmap.createBitmap(
                    seekBar1.progress, seekBar2.progress, Bitmap.Config.ARGB_8888
                )
                pictureBitmap?.eraseColor(fillColor)
                imageView.setImageBitmap(pictureBitmap)
            }

            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {
            }
        })
        saveButton.setOnClickListener{
            onSaveButtonClick(it)
        }
    }

    /**
     * The dialog opens on the current fillColor, with the alpha slider hidden and the colour edit
     * field shown; only the positive button changes the image.
     */
    private fun showColorPicker() {
        ColorPickerDialogBuilder.with(this@ColorPictureActivity)
            .setTitle("图片颜色").initialColor(fillColor)
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12)
            .setOnColorSelectedListener { onColorSelected ->
                onWheelColorChanged(
                    onColorSelected
                )
            }
            .setPositiveButton("确定") { dialog, i, integers ->
                // 应用所选的颜色
                applyDialogColor(dialog, i, integers)
            }
            .setNegativeButton("取消") { dialog,i ->
                onColorDialogCancelled(
                    dialog,
                    i
                )
            }.showColorEdit(true).showAlphaSlider(false)
            .setColorEditTextColor(resources.getColor(R.color.editTextColor)).build().show()
    }

    /**
     * i is the chosen colour. It updates fillColor, the swatch in cardView2, and a new bitmap at
     * the current seek-bar size, so later size changes keep this colour.
     */
    private fun applyDialogColor(dialog: DialogInterface?, i: Int, integers: Array<Int?>?) {
        fillColor = i
        binding.cardView2.setCardBackgroundColor(i)
        val seekBarValue1 = binding.seekBar1.progress
        val seekBarValue2 = binding.seekBar2.progress
        pictureBitmap = Bitmap.createBitmap(seekBarValue1, seekBarValue2, Bitmap.Config.ARGB_8888)
        pictureBitmap?.eraseColor(fillColor)
        binding.imageView.setImageBitmap(pictureBitmap)
    }

    fun onColorDialogCancelled(dialog: DialogInterface?, i: Int) {}
    fun onWheelColorChanged(onColorSelected: Int) {
    }

    /**
     * Opens the picker only when every requested write-storage permission is granted; a partial
     * grant or a denial shows the same toast instead.
     */
    fun onColorPickerButtonClick(view: View) {
        PermissionsUtils.getWriteStorage(this@ColorPictureActivity)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUitls.showShortToast(
                            this@ColorPictureActivity, "图片操作需要读写权限"
                        )
                        return
                    } else {
                        showColorPicker()
                    }
                }

                override fun onDenied(
                    permissions: MutableList<String>?,
                    never: Boolean
                ) {
                    super.onDenied(permissions, never)
                    ToastUitls.showShortToast(this@ColorPictureActivity, "图片操作需要读写权限")
                }
            })

    }


    private var pictureBitmap: Bitmap? = null
    /**
     * Used by every rebuild and as the picker's starting colour; it stays black until the dialog's
     * positive button sets it.
     */
    private var fillColor = Color.BLACK
}
