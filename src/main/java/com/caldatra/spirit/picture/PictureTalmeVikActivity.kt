/*
 * Lets the user pick an image, run TalmeVikThread on it, and save whatever the image view
 * currently shows as a PNG. Each of the three buttons first requests write-storage permission
 * through PermissionsUtils. The first button opens the picker, and onActivityResult decodes,
 * rotates and displays the chosen file into bitmap. The second starts TalmeVikThread, and the
 * third writes the view's drawable to disk on a worker thread. The bitmap and generated fields
 * carry state between these steps: a new pick clears generated, and a generate request sets it. A
 * seek bar writes its value into the shared PolyfunKey.pc, which onPreInit first sets to 1200.
 */
package com.caldatra.spirit.picture

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.view.View
import app.talmevik.TalmeVikThread
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.ImageUtils
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.utils.talmevik.PolyfunKey
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPictureTalmevikBinding
import com.hjq.permissions.OnPermissionCallback
import com.tapadoo.alerter.Alerter
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 图片低多边形（TalmeVik）效果Activity
 *
 * 功能：
 * - 从相册选择图片
 * - 应用LowPoly低多边形算法处理图片
 * - 调整多边形密度（通过SeekBar）
 * - 保存结果到本地
 *
 * 处理流程：
 * 1. 选择图片
 * 2. 调整参数
 * 3. 执行LowPoly算法
 * 4. 保存到本地
 */
@Route(path = "/spirit/PictureTalmeVikActivity")
class PictureTalmeVikActivity : BaseVBActivity<ActivityPictureTalmevikBinding>(R.layout.activity_picture_talmevik) {

    // 当前源图片的Bitmap
    private var bitmap: Bitmap? = null

    // 是否已生成LowPoly效果
    private var generated = false

    // Context引用，用于获取保存目录
    private var context: Context? = null

    /**
     * 图片选择请求码
     */
    val REQUEST_CODE = 101

    /**
     * 图片选择Intent（支持多选）
     */
    private val PickIntent = Intent(Intent.ACTION_GET_CONTENT)

    /**
     * 初始化操作
     */
    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()

        // 设置Context
        context = this

        // 设置默认多边形数量参数为1200
        PolyfunKey.pc = 1200

        // 初始化图片选择Intent
        PickIntent.setType("image/*")
        // Several images may be picked, but onActivityResult only decodes the first path it
        // collects.
        PickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        // 选择图片按钮
        binding.button1.setOnClickListener {
            // The three buttons share one pattern: onGranted acts only when its Boolean argument
            // is true, and otherwise shows the same toast as onDenied, so a partial grant also
            // blocks the action. Here the action is opening the picker with REQUEST_CODE.
            PermissionsUtils.getWriteStorage(this)
                .request(object : OnPermissionCallback {
                    override fun onDenied(deniedPermissions: List<String?>?, b: Boolean) {
                        super.onDenied(deniedPermissions, b)
                        ToastUitls.showShortToast(this@PictureTalmeVikActivity, "图片操作需要读写权限")
                    }

                    override fun onGranted(permissions: List<String?>, b: Boolean) {
                        if (b) {
                            // 权限通过，打开图片选择器
                            startActivityForResult(PickIntent, REQUEST_CODE)
                        } else {
                            ToastUitls.showShortToast(this@PictureTalmeVikActivity, "图片操作需要读写权限")
                        }
                    }
                })
        }

        // 生成LowPoly效果按钮
        binding.button2.setOnClickListener {
            // Same permission pattern as above; on success it calls generateTalmeVik, which does
            // its own bitmap and generated checks.
            PermissionsUtils.getWriteStorage(this)
                .request(object : OnPermissionCallback {
                    override fun onDenied(deniedPermissions: List<String?>?, b: Boolean) {
                        super.onDenied(deniedPermissions, b)
                        ToastUitls.showShortToast(this@PictureTalmeVikActivity, "图片操作需要读写权限")
                    }

                    override fun onGranted(permissions: List<String?>, b: Boolean) {
                        if (b) {
                            // 权限通过，执行LowPoly生成
                            generateTalmeVik()
                        } else {
                            ToastUitls.showShortToast(this@PictureTalmeVikActivity, "图片操作需要读写权限")
                        }
                    }
                })
        }

        // 保存按钮
        binding.button3.setOnClickListener {
            // Same permission pattern; on success it calls saveImage, which checks bitmap before
            // writing anything.
            PermissionsUtils.getWriteStorage(this)
                .request(object : OnPermissionCallback {
                    override fun onDenied(deniedPermissions: List<String?>?, b: Boolean) {
                        super.onDenied(deniedPermissions, b)
                        ToastUitls.showShortToast(this@PictureTalmeVikActivity, "图片操作需要读写权限")
                    }

                    override fun onGranted(permissions: List<String?>, b: Boolean) {
                        if (b) {
                            // 权限通过，执行保存
                            saveImage()
                        } else {
                            ToastUitls.showShortToast(this@PictureTalmeVikActivity, "图片操作需要读写权限")
                        }
                    }
                })
        }

        // 设置多边形数量调节的监听
        binding.seekBar1.setOnProgressChangeListener(ProgressListener())
    }

    /**
     * Only a picker result with REQUEST_CODE and RESULT_OK is handled; other codes or a null data
     * intent leave bitmap and generated untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // 收集选择的图片路径
            val list = ArrayList<String>()
            if (data != null) {
                // A multi-select result carries ClipData with one item per image, while a single
                // pick carries just getData(); FileUtil turns each Uri into a file path.
                if (data.getClipData() != null) {
                    // 多选
                    val clipData = data.getClipData()
                    // The range 0..<count excludes the end, so three items give indices 0, 1 and
                    // 2.
                    for (i in 0..<clipData!!.getItemCount()) {
                        val clipData_ = data.getClipData()
                        val item = clipData_!!.getItemAt(i)
                        list.add(FileUtil.convertUriToFilePath(this.getApplicationContext(), item.getUri()))
                    }
                } else {
                    // 单选
                    list.add(FileUtil.convertUriToFilePath(this.getApplicationContext(), data.getData()))
                }

                // The decoded bitmap is rotated by the angle ImageUtils reads from the same path,
                // and the result replaces bitmap.
                binding.image.setVisibility(View.VISIBLE)
                // 获取图片旋转角度
                val degree = ImageUtils.getBitmapDegree(list[0])
                // 加载并旋转图片
                bitmap = FileUtil.decodeSampleBitmapFromPath(list[0], 1024, 1024)
                // Decoding is capped at 1024×1024, which bounds the work TalmeVikThread does on
                // large photos.
                bitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree)
                // Showing the new image and clearing generated lets the generate button start a
                // run again for this pick.
                binding.image.setImageBitmap(bitmap)
                // 重置生成状态
                generated = false
            }
        }
    }

    /**
     * 生成LowPoly效果
     * 使用选中的图片进行低多边形处理
     */
    private fun generateTalmeVik() {
        // Without a picked image, generation is refused with an alert, and generated keeps its
        // value.
        if (bitmap == null) {
            Alerter.create(this)
                .setTitle("温馨提示")
                .setText("请先选择图片")
                .setBackgroundColorInt(Color.parseColor("#F44336")) // Red 500, Material特征色
                .show()
        } else {
            // The first request after a pick shows the loading dialog and starts TalmeVikThread
            // with this activity and a callback that dismisses that dialog. Later requests only
            // show the "choose again" hint.
            if (generated == false) {
                // 显示加载对话框
                showLoadingDialog(this@PictureTalmeVikActivity)
                // 执行LowPoly算法
                TalmeVikThread(this@PictureTalmeVikActivity, {
                    // 处理完毕后隐藏加载对话框
                    dismissLoadingDialog()
                }).start()
            } else {
                Alerter.create(this)
                    .setTitle("温馨提示")
                    .setText("请重新选择图片")
                    .setBackgroundColorInt(Color.parseColor("#4caf50")) // green 500, Material特征色
                    .show()
            }
            // generated is set on both branches, so only a new pick in onActivityResult re-enables
            // generation.
            generated = true
        }
    }

    /**
     * 保存图片
     * 将当前显示的图片保存到本地
     */
    private fun saveImage() {
        // Saving needs a picked bitmap, but the file is written from the image view's current
        // drawable, not from the bitmap field.
        if (bitmap == null) {
            // 提示选择图片
            Alerter.create(this)
                .setTitle("温馨提示")
                .setText("请先选择或者生成图片")
                .setBackgroundColorInt(resources.getColor(R.color.error))
                .show()
        } else {
            // 显示加载对话框
            showLoadingDialog(this@PictureTalmeVikActivity)

            // 在后台线程中保存图片
            Thread {
                // 获取当前显示的图片
                val drawable = binding.image.drawable
                // The drawable is cast to BitmapDrawable before saving. The String returned by
                // Utils.SaveImage is used both as the path to scan and in the success text. The
                // name only carries hour, minute and second, for example Image-14-05-09.png, so
                // two saves in the same second produce the same name.
                val f: String = Utils.SaveImage(
                    (drawable as BitmapDrawable).bitmap,
                    FileUtil.getDirName(context) + "/LowPoly图片/",
                    ("Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png")
                )

                // 通知系统更新图片
                MediaScannerConnection.scanFile(
                    this@PictureTalmeVikActivity, arrayOf<String>(f), arrayOf<String?>("image/*"),
                    MediaScannerConnection.OnScanCompletedListener { path: String?, uri: Uri? ->
                        // 发送广播通知相册更新
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        // After the scan completes, the scanned file's Uri is broadcast again,
                        // then the loading dialog is dismissed and the success alert shown.
                        intent.setData(uri)
                        sendBroadcast(intent)
                        dismissLoadingDialog()
                        Alerter.create(this@PictureTalmeVikActivity)
                            .setTitle("保存成功")
                            .setText("已保存到" + f)
                            .setBackgroundColorInt(resources.getColor(R.color.success))
                            .show()

                        // 显示预览路径
                        this@PictureTalmeVikActivity.runOnUiThread(Runnable {
                            // The preview link is set on the UI thread. Its directory string is
                            // built the same way as the one passed to SaveImage, so clicking it
                            // opens the folder that holds the new file.
                            if (binding.textButton != null) {
                                var path_ = FileUtil.getDirName(context) + "/LowPoly图片/"
                                binding.textButton.setVisibility(View.VISIBLE)
                                binding.textButton.setText("查看预览： 系统路径" + path_)
                                binding.textButton.setOnClickListener { v: View? ->
                                    FileUtil.openFolder(
                                        this@PictureTalmeVikActivity,
                                        path_
                                    )
                                }
                            }
                        })
                    })
            }.start()
        }
    }

    /**
     * 多边形数量调节的监听器（静态内部类）
     */
    class ProgressListener : DiscreteSeekBar.OnProgressChangeListener {
        /**
         * Every change overwrites the shared PolyfunKey.pc, whether or not fromUser is true. As a
         * nested class without inner, the listener holds no reference to the activity.
         */
        override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
            // 更新全局的多边形数量参数
            PolyfunKey.pc = value
        }

        /**
         * Touch start and stop need no handling, because only the value reported in
         * onProgressChanged is kept.
         */
        override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {
        }
    }
}
