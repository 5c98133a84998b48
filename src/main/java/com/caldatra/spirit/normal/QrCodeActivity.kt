/*
 * Turns the entered text into a 600 by 600 QR bitmap and shows it in a bottom sheet whose buttons
 * save or share that same bitmap. The create button is routed through the activity's onClick,
 * which hides the keyboard before calling showQrCodeDialog. Saving writes a JPEG at quality 90
 * into the public Downloads folder, while sharing writes a JPEG at quality 100 to temp.jpg at the
 * external storage root and hands it to a chooser through a FileProvider URI.
 */
package com.caldatra.spirit.normal

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.FileProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.CodeUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityQrcodeLayoutBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

@Route(path = "/spirit/QrCodeActivity")
class QrCodeActivity : BaseVBActivity<ActivityQrcodeLayoutBinding>(R.layout.activity_qrcode_layout),
    View.OnClickListener {
    override fun onPreInit() {
        // The activity itself is the listener; onClick only acts when the clicked view's id is
        // qrcode_diy_code_create_qrcode_btn.
        binding.createQrcodeButton.setOnClickListener(this)
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        setupFavoriteButton()
    }

    fun shareImage(bitmap: Bitmap) {
        // The fixed file name means each share overwrites the file written by the previous one.
        val file = File(Environment.getExternalStorageDirectory(), "temp.jpg")
        try {
            val outputStream = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The authority is the package name plus ".file-provider", so it must match a provider
        // declared with exactly that authority.
        val uri = FileProvider.getUriForFile(
            this,
            getPackageName() + ".file-provider",
            file
        )
        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.setType("image/*")
        startActivity(Intent.createChooser(shareIntent, "分享二维码至"))
    }

    fun saveImage(bitmap: Bitmap) {
        // The name is Date's default text form, so it contains spaces and colons.
        val fileName = Date().toString()
        val savePath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        ).toString() + File.separator + fileName + ".jpg"
        val file = File(savePath)
        //保存图片
        try {
            val stream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            stream.flush()
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "保存失败", Toast.LENGTH_LONG).show()
            return
        }
        // The toast reports the path once the write has finished.
        Toast.makeText(this, "已经保存至：$savePath", Toast.LENGTH_LONG).show()
    }

    fun showQrCodeDialog() {
        if (TextUtils.isEmpty(binding.contentInput.text)) {
            Snackbar.make(binding.contentInput, "内容不可为空", Snackbar.LENGTH_LONG)
                .show()
            binding.contentInput.requestFocus()
            return
        }
        // Trimming drops leading and trailing characters up to and including the space, which
        // covers control characters as well as spaces.
        val content = binding.contentInput.text.toString().trim { it <= ' ' }
        // The bitmap is created once per dialog, and both buttons below reuse this same object.
        val image = CodeUtils.createImage(content, 600, 600, null)
        val dialog = BottomSheetDialog(this)
        //实例化布局
        val sheetView =
            layoutInflater.inflate(R.layout.dialog_bottom_sheet, null)
        val shareBtn =
            sheetView.findViewById<Button>(R.id.dialog_bottom_btn_sheet_share)
        val saveBtn =
            sheetView.findViewById<Button>(R.id.dialog_bottom_btn_sheet_save)
        val qrCode = sheetView.findViewById<ImageView>(R.id.dialog_bottomimg)
        //加载二维码
        Glide.with(this).load(image).into(qrCode)
        //添加到布局并展示dialog
        dialog.setContentView(sheetView)
        //设置按钮点击事件
        saveBtn.setOnClickListener { view: View ->
            saveImage(
                image
            )
        }
        shareBtn.setOnClickListener { view: View ->
            shareImage(
                image
            )
        }
        dialog.show()
    }

    /**
     * The keyboard is hidden using the input field's window token before the sheet opens, so it
     * does not cover the sheet.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.qrcode_diy_code_create_qrcode_btn -> {
                //隐藏输入法
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    binding.contentInput.windowToken,
                    0
                )
                showQrCodeDialog()
            }
        }
    }
}
