/*
 * Drives a drawing screen: it sets up a doodle view and routes button clicks to undo, reset, save,
 * or one of three choice dialogs. The dialogs for brush type, color and width each pass the chosen
 * list position to a handler that sets the brush on the doodle view. Saving first asks for storage
 * permission, then writes the view's bitmap as a PNG on external storage and asks the media
 * scanner to index it. The three dialogs are kept in fields and built only on first use.
 */
package com.caldatra.spirit.picture

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityDoodleBinding
import com.hjq.permissions.OnPermissionCallback
import java.io.File
import java.io.FileOutputStream

@Route(path = "/spirit/DoodleActivity")
class DoodleActivity : BaseVBActivity<ActivityDoodleBinding>(R.layout.activity_doodle), View.OnClickListener {

    /**
     * Null until the matching show method first runs, then reused so the dialog keeps its last
     * checked item between openings.
     */
    private var colorDialog: AlertDialog? = null
    private var typeDialog: AlertDialog? = null
    private var strokeWidthDialog: AlertDialog? = null

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        // Width 3 is what the width dialog's first entry sets, and that entry is the one checked
        // when the dialog first appears.
        binding.doodleView.setPaintStroke(3)
        binding.backButton.setOnClickListener(this)
        binding.typeButton.setOnClickListener(this)
        binding.colorButton.setOnClickListener(this)
        binding.strokeWidthButton.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)
        binding.resetButton.setOnClickListener(this)
    }

    companion object {
        /**
         * Returns true only when the PNG was written without an exception. Each call writes a new
         * file named by the current epoch milliseconds, e.g. .../doodleview/1700000000000.png.
         */
        fun saveBitmap(context: Context, bitmap: Bitmap): Boolean {
            val path: String = "${Environment.getExternalStorageDirectory().absolutePath}/doodleview/${System.currentTimeMillis()}.png"
            val picFile = File(path)

            // mkdir creates only the last directory, so this relies on the external storage root
            // already existing.
            if (!picFile.exists()) {
                picFile.parentFile.mkdir()
            }
            try {
                val fos = FileOutputStream(picFile)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                fos.close()
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed write returns here, so the media scanner is only told about files that
                // were written in full.
                return false
            }

            scanFile(context, picFile)
            return true
        }

        // Lets the media scanner index the saved image so it shows up in galleries.
        fun scanFile(context: Context, file: File) {
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
        }
    }

    @SuppressLint("CheckResult")
    fun requestSave() {
        // Both the denial callback and a partial grant show the same toast saying the action needs
        // read and write permission.
        PermissionsUtils.getWriteStorage(this).request(object : OnPermissionCallback {
            override fun onDenied(
                permissions: MutableList<String>?,
                never: Boolean
            ) {
                super.onDenied(permissions, never)
                ToastUitls.showShortToast(this@DoodleActivity, "本操作需要读写权限")
            }
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // The bitmap is written only when every requested permission was granted.
                if (all) {
                    if (saveBitmap(this@DoodleActivity, binding.doodleView.getDoodleBitmap())) {
                        showToast("保存成功")
                    } else {
                        showToast("保存失败")
                    }
                }else{
                    ToastUitls.showShortToast(this@DoodleActivity, "本操作需要读写权限")
                }
            }
        })
    }

    fun showColorDialog() {
        // The dialog is built once. Later calls only show it again.
        if (colorDialog == null) {
            colorDialog = AlertDialog.Builder(this)
                .setTitle(R.string.text_paint_color)
                .setSingleChoiceItems(arrayOf("黑色", "红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色"), 0) { dialog, which -> onColorSelected(this@DoodleActivity, dialog, which) }
                .create()
        }
        colorDialog?.show()
    }

    fun showToast(s: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    fun showTypeDialog() {
        if (typeDialog == null) {
            typeDialog = AlertDialog.Builder(this)
                .setTitle(R.string.text_paint_type)
                .setSingleChoiceItems(arrayOf("路径", "直线", "矩形", "圆形", "实心矩形", "实心圆"), 0) { dialog, which -> onTypeSelected(this@DoodleActivity, dialog, which) }
                .create()
        }
        typeDialog?.show()
    }

    fun showStrokeWidthDialog() {
        if (strokeWidthDialog == null) {
            strokeWidthDialog = AlertDialog.Builder(this)
                .setTitle(R.string.text_paint_stroke_width)
                .setSingleChoiceItems(arrayOf("细", "中", "粗"), 0) { dialog, which -> onStrokeWidthSelected(this@DoodleActivity, dialog, which) }
                .create()
        }
        strokeWidthDialog?.show()
    }

    override fun onClick(view: View) {
        // Clicks on views that are not Button instances are ignored, and so are unmatched ids.
        if (view is Button) {
            when (view.id) {
                R.id.main_activity_type -> {
                    showTypeDialog()
                }
                R.id.main_activity_color -> {
                    showColorDialog()
                }
                R.id.main_activity_stroke_width -> {
                    showStrokeWidthDialog()
                }
                R.id.main_activity_back -> {
                    binding.doodleView.back()
                }
                R.id.main_activity_reset -> {
                    binding.doodleView.reset()
                }
                R.id.main_activity_save -> {
                    requestSave()
                }
            }
        }
    }

    private fun onColorSelected(activity: DoodleActivity, dialog: DialogInterface, which: Int) {
        // Each position matches the label at the same index in showColorDialog's list. Positions
        // outside 0 to 7 leave the color unchanged, but the dialog is still dismissed.
        when (which) {
            0 -> activity.binding.doodleView.setPaintColor("#000000")
            1 -> activity.binding.doodleView.setPaintColor("#FF0000")
            2 -> activity.binding.doodleView.setPaintColor("#FF6100")
            3 -> activity.binding.doodleView.setPaintColor("#FFFF00")
            4 -> activity.binding.doodleView.setPaintColor("#00FF00")
            5 -> activity.binding.doodleView.setPaintColor("#00FFFF")
            6 -> activity.binding.doodleView.setPaintColor("#0000FF")
            7 -> activity.binding.doodleView.setPaintColor("#A020F0")
        }
        dialog.dismiss()
    }

    private fun onStrokeWidthSelected(activity: DoodleActivity, dialog: DialogInterface, which: Int) {
        // The widths rise by 3 per step: position 0 gives 3, position 1 gives 6, position 2 gives
        // 9.
        when (which) {
            0 -> activity.binding.doodleView.setPaintStroke(3)
            1 -> activity.binding.doodleView.setPaintStroke(6)
            2 -> activity.binding.doodleView.setPaintStroke(9)
        }
        dialog.dismiss()
    }

    private fun onTypeSelected(activity: DoodleActivity, dialog: DialogInterface, which: Int) {
        // The list position is passed on unchanged, so the order of labels in showTypeDialog
        // decides which type number each label sends.
        activity.binding.doodleView.setPaintType(which)
        dialog.dismiss()
    }
}
