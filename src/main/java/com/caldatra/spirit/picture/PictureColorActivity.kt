/*
 * Lets the user pick an image, then either drag a magnifier over it to read the pixel underneath
 * or pan and pinch-zoom the image, depending on a mode flag. onActivityResult decodes and rotates
 * the picked file into bitmap, and fitImageToView builds imageMatrix so the image fills the screen
 * area below the status bar. onTouchEvent routes each touch to onPickTouch or onZoomTouch. Both
 * share imageMatrix: onZoomTouch changes it, and onPickTouch inverts it to turn the magnifier's
 * screen position into a bitmap pixel. updateMagnifier then places the readout panel and fills its
 * texts and colors from that pixel, and copy puts the shown hex text on the clipboard.
 */
package com.caldatra.spirit.picture

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.net.Uri
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.ImageUtils
import com.caldatra.base.utils.MultiClick
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPictureColorBinding

import java.util.Locale

import kotlin.math.sqrt

import com.hjq.permissions.OnPermissionCallback
import com.tapadoo.alerter.Alerter

@Route(path = "/spirit/PictureColorActivity")
class PictureColorActivity : BaseVBActivity<ActivityPictureColorBinding>(R.layout.activity_picture_color) {

    /**
     * Built in init; onZoomTouch hands it every first-finger press through onMultiClick.
     */
    private var multiClick: MultiClick? = null

    private lateinit var midPoint: PointF

    private lateinit var startPoint:PointF

    /**
     * The image view's own matrix, captured right after a new bitmap is set; fitImageToView always
     * starts from it, so refitting discards any pan or zoom.
     */
    private lateinit var baseMatrix: Matrix

    /**
     * Snapshot taken when a drag or pinch starts; each move rebuilds imageMatrix from it, so
     * changes are relative to the gesture start rather than added up per event.
     */
    private lateinit var savedMatrix: Matrix

    /**
     * The matrix applied to mImageView1 and also the one onPickTouch reads to map screen points
     * back to bitmap pixels, so the two must stay in step.
     */
    private lateinit var imageMatrix: Matrix

    /**
     * Last finger position in pick mode, moved forward on every move so the magnifier shifts by
     * per-event deltas.
     */
    private lateinit var touchDownPoint: PointF

    private lateinit var colorPoint: PointF

    private var scale: Float = 0f
    private var startDistance: Float = 0f
    private var currentDistance: Float = 0f
    /**
     * Whole display size in pixels; the fit and layout math subtracts statusBarHeight from the
     * height to get the area the image uses.
     */
    private var viewHeight: Float = 0f
    private var viewWidth: Float = 0f
    private var statusBarHeight: Float = 0F

    //0表示初始状态，1表示一个手指在操作，2表示两个手指在操作
    private var touchMode = 0
    /**
     * Channels of the last sampled pixel, each 0 to 255 as returned by Color.
     */
    private var alpha: Int = 0
    private var red: Int = 0
    private var green: Int = 0
    private var blue: Int = 0
    private var bitmap: Bitmap? = null


    private val REQUEST_CODE_PICK = 101
    /**
     * Starts true, so touches move the magnifier until suo switches to zoom mode.
     */
    private var isPicking: Boolean = true //当前取色器是否取色状态

    /**
     * Multiple selection is allowed, but onActivityResult only uses the first returned path.
     */
    private val pickIntent: Intent = Intent(Intent.ACTION_GET_CONTENT).apply {
        type = "image/*"
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    }

    override fun onPreInit() {

        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        init()
    }

    fun init() {
        viewWidth = windowManager.defaultDisplay.width.toFloat()
        viewHeight = windowManager.defaultDisplay.height.toFloat()
        statusBarHeight = getStatusBarHeight(this@PictureColorActivity)
        startPoint = PointF()
        midPoint = PointF()
        imageMatrix = Matrix()
        savedMatrix = Matrix()
        baseMatrix = Matrix()
        touchDownPoint = PointF()
        colorPoint = PointF()
        // The magnifier stays hidden until the first pick-mode touch makes it visible.
        binding.mImageView2.visibility = View.GONE
        binding.mImageView1.setImageBitmap(null)
        binding.mTVr.text = "取色器"
        // Whenever onClick runs, it asks for storage permission and refits the image only if every
        // permission was granted; a denial or a partial grant only shows a toast.
        multiClick = object : MultiClick() {
            override fun onClick() {
                PermissionsUtils.getWriteStorage(this@PictureColorActivity)
                    .request(object : OnPermissionCallback {
                        override fun onDenied(permissions: MutableList<String>?, doNotAskAgain: Boolean) {
                            super.onDenied(permissions, doNotAskAgain)
                            ToastUitls.showShortToast(
                                this@PictureColorActivity,
                                "图片操作需要读写权限"
                            )
                        }

                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (!all) {
                                ToastUitls.showShortToast(
                                    this@PictureColorActivity,
                                    "图片操作需要读写权限"
                                )
                                return
                            }
                            fitImageToView()
                        }
                    })
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PICK && resultCode == RESULT_OK) {
            // Paths come from clipData when several items were returned, and otherwise from the
            // single data Uri.
            val photos = ArrayList<String>()
            data?.let {
                if (it.clipData != null) {
                    for (i in 0 until it.clipData!!.itemCount) {
                        val uri: Uri = it.clipData!!.getItemAt(i).uri
                        photos.add(FileUtil.convertUriToFilePath(applicationContext, uri))
                    }
                } else {
                    photos.add(FileUtil.convertUriToFilePath(applicationContext, it.data))
                }
            }
            // An empty list or an empty first path returns before bitmap is replaced, so the
            // previous image stays.
            if (photos.isEmpty() || TextUtils.isEmpty(photos[0])) {
                ToastUitls.showShortToast(this@PictureColorActivity, "图片无效")
                return
            }
            // The rotation is read from the file before decoding and applied afterwards; 1024,
            // 1024 is passed to the decoder as the requested bounds.
            val degree = ImageUtils.getBitmapDegree(photos[0])
            bitmap = FileUtil.decodeSampleBitmapFromPath(photos[0], 1024, 1024)
            bitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree)
            binding.mImageView1.setImageBitmap(bitmap)
            // Capturing the view's matrix after setImageBitmap gives fitImageToView its starting
            // point for this bitmap.
            baseMatrix?.set(binding.mImageView1.imageMatrix)
            fitImageToView()
            binding.mTVr.text = "请拖动取色器自动取色"
        }
    }

    override fun onTouchEvent(me: MotionEvent): Boolean {
        // Without a bitmap every touch only shows a prompt; returning true in all cases keeps the
        // rest of each gesture coming to this activity.
        if (bitmap == null) {
            binding.mTVr.text = "请先点击下方按钮选择图片"
        } else {
            if (isPicking) {
                onPickTouch(me)
            } else {
                onZoomTouch(me)
            }
        }
        return true
    }

    /** 图片和取色器状态切换  */
    fun suo(view: View) {
        // Zoom mode hides both the panel and the magnifier; switching back shows them again at
        // their last positions.
        if (isPicking) {
            //切图模式
            isPicking = false
            binding.mLayout1.visibility = View.GONE
            binding.mImageView2.visibility = View.GONE
            binding.lockButton.text = "取色"
        } else {
            isPicking = true
            binding.mLayout1.visibility = View.VISIBLE
            binding.mImageView2.visibility = View.VISIBLE
            binding.lockButton.text = "缩放图片"
        }
    }

    /** 复制色值  */
    fun copy(view: View) {
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText("clipboard", binding.mTVr.text.toString())
        )
        Alerter.create(this).setTitle("复制成功").setText("已将颜色值复制到剪切板")
            .setBackgroundColorInt(-11751600).show()
    }

    /** 选择要取色的图片  */
    fun choose(view: View) {
        startActivityForResult(pickIntent, REQUEST_CODE_PICK)
    }

    /** 计算双指距离  */
    fun getFingerDistance(me: MotionEvent): Float {
        // Needs at least two pointers, which is why callers check pointerCount before calling.
        val x = me.getX(0) - me.getX(1)
        val y = me.getY(0) - me.getY(1)
        return sqrt((x * x + y * y).toDouble()).toFloat()
    }

    /**取色板取色逻辑 */
    fun onPickTouch(me: MotionEvent) {
        binding.mImageView2.visibility = View.VISIBLE
        // The action is compared unmasked here: ACTION_MOVE still matches while several fingers
        // are down, while second-finger downs and ups match neither branch but still run the
        // sampling below.
        when (me.action) {
            MotionEvent.ACTION_DOWN -> {
                //记录手指按下时的坐标
                touchDownPoint.set(me.x, me.y)
            }

            MotionEvent.ACTION_MOVE -> {
                // postPosition receives the offset since the last event, not an absolute position.
                binding.mImageView2.postPosition(me.x - touchDownPoint.x, me.y - touchDownPoint.y)
                //重新设置点击坐标
                touchDownPoint.set(me.x, me.y)
            }
        }
        //获得图片当前矩阵值
        val values = FloatArray(9)
        imageMatrix.getValues(values)

        // Undoes translation and then scale. With MTRANS_X 0 and MSCALE_X 1.0547, a magnifier at x
        // 540 maps to bitmap x 512. The y axis also divides by MSCALE_X, relying on the uniform
        // scales set in fitImageToView and onZoomTouch.
        colorPoint.set(
            (binding.mImageView2.get_x() - values[Matrix.MTRANS_X]) / values[Matrix.MSCALE_X],
            (binding.mImageView2.get_y() - values[Matrix.MTRANS_Y]) / values[Matrix.MSCALE_X]
        )

        //设置放大镜颜色值显示
        updateMagnifier(binding.mImageView2.get_x().toInt(), binding.mImageView2.get_y().toInt(), colorPoint.x.toInt(), colorPoint.y.toInt())
    }

    /** 更新放大镜上的颜色值  */
    fun updateMagnifier(x1: Int, y1: Int, x: Int, y: Int) {
        // The panel starts 16dp right of and 16dp above the point, and posY is its bottom edge as
        // passed to layout below.
        var posX = x1+Utils.dp2px(this,16F)
        var posY = y1 -Utils.dp2px(this,16F)

        // In the right half of the screen the panel flips to the left of the point, moving by its
        // width plus 32dp so the 16dp gap lands on the other side.
        if (posX > viewWidth / 2) {
            //位于左边时
            posX -= (binding.mLayout1.width + Utils.dp2px(this,32F))
        }
        // In the upper half of the area below the status bar the panel moves down by its height
        // plus 32dp, so it sits below the point instead of above.
        if ( posY < (viewHeight-statusBarHeight) / 2) {
            //位于下边时
            posY += (binding.mLayout1.height + Utils.dp2px(this,32F))
        }
        binding.mLayout1.layout(
            posX,
            posY - binding.mLayout1.height,
            posX + binding.mLayout1.width,
            posY
        )

        bitmap?.let {
            // Bounds are checked against the bitmap's own pixel size. Outside them every field is
            // cleared and mTVr shows an out-of-range message, which copy would then copy.
            if (x < 0 || x >= it.width || y < 0 || y >= it.height) {
                binding.mTVx.text = ""
                binding.mTVy.text = ""
                binding.mTVa.text = ""
                binding.mTVr.text = "脱离图片范围"
                binding.mTVg.text = ""
                binding.mTVb.text = ""
                binding.mTVc.text = ""
            } else {
                //取色板指向的实际色值
                val pixColor = it.getPixel(x, y)
                alpha = Color.alpha(pixColor)
                red = Color.red(pixColor)
                green = Color.green(pixColor)
                blue = Color.blue(pixColor)
                // Coordinates are shown one-based: pixel (0, 0) reads x=1, y=1.
                binding.mTVx.text = "x=" + (x + 1)
                binding.mTVy.text = "y=" + (y + 1)
                binding.mTVa.text = "A=" + alpha
                binding.mTVc.text = "R=" + red
                binding.mTVg.text = "G=" + green
                binding.mTVb.text = "B=" + blue
                // Eight hex digits in ARGB order from argbToHex; opaque red, for example, gives
                // #FFFF0000.
                binding.mTVr.text = "#" + argbToHex(alpha, red, green, blue).uppercase(Locale.getDefault())
                //取色文字颜色自动反转
                updateTextColors(red,green,blue)
            }
        }
    }

    /**图片操作缩放拖动逻辑  */
    fun onZoomTouch(me: MotionEvent) {
        // Masking the action lets second-finger down and up events reach the pointer branches.
        when (me.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                multiClick?.onMultiClick()
                touchMode = 1
                //记录最后一次的矩阵
                savedMatrix?.set(binding.mImageView1.imageMatrix)
                //记录点击坐标
                startPoint.set(me.x, me.y)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A pinch starts only with exactly two fingers at least 10px apart, which also
                // keeps startDistance away from zero before it is divided by below.
                if (me.pointerCount == 2) {
                    val disX = getFingerDistance(me)
                    if (disX > 10f) {
                        touchMode = 2
                        savedMatrix?.set(binding.mImageView1.imageMatrix)
                        startDistance = getFingerDistance(me)//获取两指距离
                        midPoint.set((me.getX(1) + me.getX(0)) / 2, (me.getY(1) + me.getY(0)) / 2)//获取中心点
                    }
                }
            }
            // Lifting either finger ends both pinch and drag, and moving the remaining finger does
            // nothing until a new first press.
            MotionEvent.ACTION_POINTER_UP -> touchMode = 0
            MotionEvent.ACTION_UP -> touchMode = 0
            MotionEvent.ACTION_MOVE -> {
                if (touchMode == 1) {
                    //手指单点拖动
                    imageMatrix?.set(savedMatrix)
                    // The translation is the total offset from startPoint, applied to the saved
                    // matrix.
                    imageMatrix?.postTranslate(me.x - startPoint.x, me.y - startPoint.y)
                } else if (touchMode == 2 && me.pointerCount == 2) {
                    //双指缩放
                    currentDistance = getFingerDistance(me) //获取当前两指间距
                    if (currentDistance > 10f) {
                        // Fingers that started 200px apart and are now 300px apart give scale 1.5
                        // relative to the saved matrix.
                        scale = currentDistance / startDistance
                        imageMatrix.set(savedMatrix)
                        val values = FloatArray(9)
                        imageMatrix.getValues(values)
                        // The limit checks the scale saved at gesture start: below 0.25 further
                        // shrinking is refused, and above 4 further growth is refused, by forcing
                        // the factor to 1.
                        if (values[Matrix.MSCALE_X] < 0.25f && scale < 1 || values[Matrix.MSCALE_X] > 4 && scale > 1) {
                            //限制缩放尺寸范围
                            scale = 1f
                        }
                        // The status bar height is subtracted from the pivot's y before the pivot
                        // is used.
                        imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y-statusBarHeight)
                    }
                }
            }
        }
        // This runs for every event, including events that did not change imageMatrix.
        binding.mImageView1.imageMatrix = imageMatrix
    }

    /**图片充满view的缩放逻辑  */
    fun fitImageToView() {
        bitmap?.let {
            val imageHeight = it.height.toFloat()
            val imageWidth = it.width.toFloat()
            // Compares aspect ratios: an image that is relatively taller than the area is fitted
            // by height, and any other image by width. With a 1080 by 2260 area, a 1024 by 768
            // image scales by 1080/1024 ≈ 1.055, while a 400 by 1024 image scales by 2260/1024 ≈
            // 2.207.
            scale = if (imageWidth / imageHeight < viewWidth / (viewHeight-statusBarHeight)) {
                (viewHeight-statusBarHeight) / imageHeight
            } else {
                viewWidth / imageWidth
            }
            imageMatrix?.set(baseMatrix)
            // Centers the unscaled image first and then scales around the area's center, so the
            // image stays centered.
            imageMatrix?.postTranslate((viewWidth - imageWidth) / 2, (viewHeight-statusBarHeight-imageHeight) / 2)
            imageMatrix?.postScale(scale, scale, viewWidth / 2, (viewHeight-statusBarHeight) / 2)
            binding.mImageView1.imageMatrix = imageMatrix
        }
    }

    /**设置取色文字颜色反转*/
    fun updateTextColors(r: Int, g: Int, b: Int) {
        //计算亮度
        val bri = 0.229 * r + 0.578 * g + 0.114 * b
        // A weighted brightness above 191 selects black text, lines and border, and anything else
        // selects white. White (255, 255, 255) gives about 234.9, so it gets black; pure red gives
        // about 58.4, so it gets white.
        if (bri > 191.0) {
            //反色为黑色
            binding.mTVc.setTextColor(Color.parseColor("#000000"))
            binding.mTVx.setTextColor(Color.parseColor("#000000"))
            binding.mTVy.setTextColor(Color.parseColor("#000000"))
            binding.mTVa.setTextColor(Color.parseColor("#000000"))
            binding.mTVr.setTextColor(Color.parseColor("#000000"))
            binding.mTVg.setTextColor(Color.parseColor("#000000"))
            binding.mTVb.setTextColor(Color.parseColor("#000000"))
            binding.mLayout1.setStrokeColor(Color.parseColor("#000000"))

            // The panel background shows the sampled color itself, without its alpha.
            binding.mLayout1.setCardBackgroundColor(Color.rgb(r, g, b))
            binding.mImageView2.setLineaColor(0,0,0)
        } else {
            //反色为白色
            binding.mTVc.setTextColor(Color.parseColor("#FFFFFF"))
            binding.mTVx.setTextColor(Color.parseColor("#FFFFFF"))
            binding.mTVy.setTextColor(Color.parseColor("#FFFFFF"))
            binding.mTVa.setTextColor(Color.parseColor("#FFFFFF"))
            binding.mTVr.setTextColor(Color.parseColor("#FFFFFF"))
            binding.mTVg.setTextColor(Color.parseColor("#FFFFFF"))
            binding.mTVb.setTextColor(Color.parseColor("#FFFFFF"))
            binding.mLayout1.setStrokeColor(Color.parseColor("#FFFFFF"))

            binding.mLayout1.setCardBackgroundColor(Color.rgb(r, g, b))
            binding.mImageView2.setLineaColor(255,255,255)
        }
    }

    /** 获取状态栏高度  */
    fun getStatusBarHeight(activity: Activity): Float {
        var statusBarHeight = 0
        try {
            // Looks up the internal dimension id through reflection. Any failure is printed and
            // leaves 0, so the layout math then uses the full display height.
            val c = Class.forName("com.android.internal.R\$dimen")
            val o = c.newInstance()
            val field = c.getField("status_bar_height")
            val x = field[o].toString().toInt()
            statusBarHeight = activity.resources.getDimensionPixelSize(x)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return statusBarHeight.toFloat()
    }

    /** 将ARGB分量拼成十六进制色值字符串 */
    fun argbToHex(alpha: Int, red: Int, green: Int, blue: Int): String {
        // Builds the string right to left, starting with blue, and prepends each component. The
        // string has even length before each step, so an odd length means the new component had
        // one digit and gets a leading 0. For A 255, R 0, G 128, B 10 the steps are "0a", "800a",
        // "0800a" padded to "00800a", then "ff00800a".
        var s = ""
        var i = 0
        while (i < 4) {
            var c = 0
            when (i) {
                0 -> c = blue
                1 -> c = green
                2 -> c = red
                3 -> c = alpha
            }
            val shex = Integer.toHexString(c)
            s = shex + s
            if (s.length % 2 != 0) {
                s = "0$s"
            }
            i++
        }
        return s
    }

    companion object {

    }
}
