/*
 * Simple drawing screen built around a PaletteView. Card buttons call its undo, redo and clear
 * methods and switch between pen and eraser modes, while two dialogs pick the pen width and color.
 * The chosen width and color are kept in penSize and penColor, so each dialog reopens at the last
 * confirmed value. Saving goes from a permission request to saveDrawing, which shows a loading
 * dialog and starts a thread that writes the bitmap as a PNG and asks the media scanner to index
 * it. The scan callback then hides the loader and shows a success alert with the file path.
 */
package com.caldatra.spirit.normal

import android.content.Intent
import android.graphics.Color
import android.media.MediaScannerConnection
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.widget.ColorPickerDialogBuilder
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityDrawLayoutBinding
import com.caldatra.spirit.widget.PaletteView
import com.flask.colorpicker.ColorPickerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.text.SimpleDateFormat
import java.util.Date
import com.hjq.permissions.OnPermissionCallback
import com.tapadoo.alerter.Alerter
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

@Route(path = "/spirit/EasyDrawActivity")
class EasyDrawActivity : BaseVBActivity<ActivityDrawLayoutBinding>(R.layout.activity_draw_layout) {
    /**
     * Pen width in seek bar units. It seeds the size dialog and changes only when that dialog is
     * confirmed.
     */
    private var penSize: Int = 6 //保存画笔大小
    /**
     * Kept as a hex string so Color.parseColor can seed the picker; the default is opaque black.
     */
    private var penColor: String = "#FF000000" //保存笔的颜色

    override fun setupViews() {
        setupBackButton()
        setupTitle()
        setTransparentStatusBar()
        // The pen card starts highlighted; the eraser card keeps its layout color.
        binding.card3.setCardBackgroundColor(resources.getColor(R.color.SelectedBackColor))
        // 撤销
        binding.card1.setOnClickListener {
            binding.paletteView.undo()
        }

        // 恢复
        binding.card2.setOnClickListener {
            binding.paletteView.redo()
        }


        // 画笔
        binding.card3.setOnClickListener {
            // The pen and eraser cards toggle: the tapped one gets SelectedBackColor and the other
            // is reset to appbarColor, so only one looks active.
            binding.card3.setCardBackgroundColor(resources.getColor(R.color.SelectedBackColor))
            binding.card4.setCardBackgroundColor(resources.getColor(R.color.appbarColor))
            binding.paletteView.setMode(PaletteView.Mode.DRAW)
        }

        // 橡皮擦
        binding.card4.setOnClickListener {
            binding.card4.setCardBackgroundColor(resources.getColor(R.color.SelectedBackColor))
            binding.card3.setCardBackgroundColor(resources.getColor(R.color.appbarColor))
            binding.paletteView.setMode(PaletteView.Mode.ERASER)
        }

        // 清空
        binding.card5.setOnClickListener {
            binding.paletteView.clear()
        }


        // 画笔大小
        binding.size.setOnClickListener {
            showPenSizeDialog()
        }

        // 画笔颜色
        binding.color.setOnClickListener {
            showColorPicker()
        }


        //保存
        binding.save.setOnClickListener {

            requestWritePermission()
        }

    }

    /**
     * 加载权限
     */
    fun requestWritePermission() {
        // The drawing is saved only when every requested permission is granted. Both onDenied and
        // onGranted with allGranted false just show a toast.
        PermissionsUtils.getWriteStorage(this)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, neverAskAgain: Boolean) {
                    super.onDenied(permissions, neverAskAgain)
                    ToastUitls.showShortToast(this@EasyDrawActivity, "图片操作需要读写权限")
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        ToastUitls.showShortToast(this@EasyDrawActivity, "图片操作需要读写权限")
                    } else {
                        saveDrawing()
                    }
                }
            })
    }

    /**
     * 显示颜色选择器对话框
     */
    private fun showColorPicker() {
        // The live selection listener does nothing, so the pen changes only on the positive
        // button. That button also stores the color as "#" plus Integer.toHexString: opaque red
        // 0xFFFF0000 becomes "#ffff0000", which parseColor reads back next time. The alpha slider
        // is hidden.
        ColorPickerDialogBuilder
            .with(this)
            .setTitle(getString(R.string.pen_color))
            .initialColor(Color.parseColor(penColor))
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setOnColorSelectedListener { selectedColor: Int ->
            }
            .setPositiveButton(
                getString(com.caldatra.base.R.string.sure)
            ) { d, selectedColor, allColors ->
                penColor = "#" + Integer.toHexString(selectedColor)
                binding.paletteView.setPenColor(selectedColor)
            }
            .setNegativeButton(
                getString(com.caldatra.base.R.string.cancel)
            ) { dialog, which -> }
            .showColorEdit(true)
            .showAlphaSlider(false)
            .setColorEditTextColor(resources.getColor(R.color.editTextColor))
            .build()
            .show()
    }


    /**
     * 显示画笔大小对话框
     */
    private fun showPenSizeDialog() {
        // The buttons are created with null listeners and rebound in the show listener, because
        // getButton only returns them once the dialog is shown. This lets the positive button read
        // the seek bar before applying the size.
        val alertDialog = MaterialAlertDialogBuilder(this)
            .setPositiveButton(getString(com.caldatra.base.R.string.sure), null)
            .setNegativeButton(getString(com.caldatra.base.R.string.cancel), null)
            .create()
        alertDialog.setTitle(getString(R.string.pen_size))
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_hbdx, null)
        alertDialog.setView(dialogView)
        val discreteSeekBar =
            dialogView.findViewById<DiscreteSeekBar>(R.id.discreteSeekBar)
        // Opens at the last confirmed width, which is 6 on first use.
        discreteSeekBar.progress = penSize
        alertDialog.setOnShowListener { dialog ->
            val buttonPos =
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val buttonNeg =
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)

            buttonPos.setOnClickListener {
                alertDialog.dismiss()
                // Cancel only dismisses, so after it penSize and the pen keep their old value.
                penSize = discreteSeekBar.progress
                binding.paletteView.setPenRawSize(penSize)
            }
            buttonNeg.setOnClickListener { alertDialog.dismiss() }
        }
        alertDialog.show()

        // The width is changed after show() so the window exists. It is set to 90% of the screen
        // with integer division first: 1080 px gives 108 * 9 = 972, and 1085 px also gives 972.
        val windowManager = alertDialog.window!!
        val layoutParams = windowManager.attributes
        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels
        layoutParams.width = (width / 10) * 9
        windowManager.setAttributes(layoutParams)
    }


    /**
     * 保存图片到本地
     */
    private fun saveDrawing() {
        // The loader is dismissed in the scan callback, not here. The file write runs on a new
        // thread, off the main thread.
        showLoadingDialog(this)
        Thread(Runnable { saveImageFile(this) }).start()
    }

    companion object {

        /**
         * Kept in the companion and given the activity explicitly. It reads the PaletteView bitmap
         * and writes it under the FileUtil.getDirName directory plus a subfolder. The file is
         * named with the 24-hour time, so a save at 14:05:09 gives "Image-14-05-09.png".
         */
        private fun saveImageFile(activity: EasyDrawActivity) {
            val savedFile = Utils.SaveImage(
                activity.binding.paletteView.bitmap,
                FileUtil.getDirName(activity) + "/简易画板/", "Image-" + SimpleDateFormat("HH-mm-ss")
                    .format(Date()) + ".png"
            )

            //通知图库更新
            MediaScannerConnection.scanFile(
                activity,
                arrayOf<String?>(savedFile),
                null,
                MediaScannerConnection.OnScanCompletedListener { path, uri ->
                    val intent =
                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    // The URI reported by the scan is broadcast with
                    // ACTION_MEDIA_SCANNER_SCAN_FILE.
                    intent.setData(uri)
                    activity.sendBroadcast(intent)

                    // The loader stays up until the scan reports completion; only then does the
                    // Alerter banner show the saved path.
                    activity.dismissLoadingDialog()
                    Alerter.create(activity)
                        .setTitle("保存成功")
                        .setText("已保存到" + savedFile)
                        .setBackgroundColorInt(activity.resources.getColor(R.color.success))
                        .show()
                }
            )
        }
    }
}
