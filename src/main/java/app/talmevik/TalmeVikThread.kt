/*
 * Turns the picture shown in the activity's image view into a low-poly image. It takes the view's
 * drawing cache and triangulates it from the four corners, 50 random points and a random sample of
 * bright pixels from a grey copy. Each triangle lying fully inside the bitmap is filled with the
 * colour at its centroid, drawn straight onto the cache bitmap. run sends message 1 first and 2
 * last. On 2, the handler puts the bitmap back into the view, clears it and calls the listener.
 * sourceBitmap and listener live in the companion and are shared by every instance.
 */
package app.talmevik

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Message
import android.util.Log
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.talmevik.ConvertGreyImg
import com.caldatra.base.utils.talmevik.DrawTriangle
import com.caldatra.base.utils.talmevik.Pnt
import com.caldatra.base.utils.talmevik.PointBean
import com.caldatra.base.utils.talmevik.PolyListener
import com.caldatra.base.utils.talmevik.PolyfunKey
import com.caldatra.base.utils.talmevik.Triangle
import com.caldatra.base.utils.talmevik.Triangulation
import com.caldatra.spirit.picture.PictureTalmeVikActivity
import com.blankj.utilcode.util.LogUtils
import java.lang.ref.WeakReference
import java.util.Random

/**
 * Builds a low-poly version of the image shown in PictureTalmeVikActivity on a background thread
 * and reports through ResultHandler. The context must be a PictureTalmeVikActivity or the casts
 * throw.
 */
class TalmeVikThread(private val context: Context, polyListener: PolyListener?) : Thread() {
    private val TAG = TalmeVikThread::class.java.simpleName
    private var canvas: Canvas? = null
    private var triangulation: Triangulation? = null
    /**
     * Pixels whose grey value passes the threshold; they are shuffled before sampling.
     */
    private val points: MutableList<PointBean?> = java.util.ArrayList<PointBean?>()
    /**
     * Scratch values for the vertex sums, the current vertex and the centroid, reused for each
     * triangle.
     */
    private var sumX = 0
    private var pointX = 0
    private var sumY = 0
    private var pointY = 0
    private var centerX = 0
    private var fillColor = 0
    private var centerY = 0
    /**
     * Starts at 3 for each triangle and drops by one for each vertex outside the bitmap.
     */
    private var validVertices = 0
    private val handler: ResultHandler
    /**
     * Set at construction, so the logged duration also counts any wait before start.
     */
    private var startTime: Long = 0

    init {
        startTime = System.currentTimeMillis()
        this.handler = ResultHandler(context as Activity)
        // Kept in the companion so ResultHandler, a nested class without an outer reference, can
        // reach it.
        listener = polyListener
    }

    override fun run() {
        // ResultHandler acts only on message 2; message 1 is ignored there.
        handler.sendEmptyMessage(1)
        try {
            if ((context as PictureTalmeVikActivity).binding.image == null) {
                // Returning inside the try skips the final message 2, so the view is not refreshed
                // and the listener is not called.
                return
            }
            // Destroying an existing cache makes getDrawingCache build a fresh one from what the
            // view shows now.
            if ((context as PictureTalmeVikActivity).binding.image.isDrawingCacheEnabled) {
                (context as PictureTalmeVikActivity).binding.image.destroyDrawingCache()
                Log.i("PolyFun TAG", "destory drawing cache")
            }
            (context as PictureTalmeVikActivity).binding.image.setDrawingCacheEnabled(true)
            // Large root triangle for incremental Delaunay insertion. Its two lower corners have
            // negative coordinates, so triangles that still use them fail the bounds test when
            // drawing.
            val root = Triangle(
                Pnt(-4000.0, -4000.0),
                Pnt(4000.0, -4000.0),
                Pnt(0.0, 4000.0)
            )
            triangulation = Triangulation(root)
            val drawingCache: Bitmap? =
                (context as PictureTalmeVikActivity).binding.image.getDrawingCache()
            // The cache bitmap itself is kept. Triangles are painted into it, and ResultHandler
            // later shows this same object.
            sourceBitmap = drawingCache
            if (drawingCache != null) {
                val h = drawingCache.getHeight()
                val w = drawingCache.getWidth()
                Log.i("PolyFun TAG", "height:" + h + ",width:" + w)
                // Corners inset by one pixel anchor the mesh across the whole image.
                triangulation?.delaunayPlace(Pnt(1.0, 1.0))
                triangulation?.delaunayPlace(Pnt(1.0, (h - 1).toDouble()))
                triangulation?.delaunayPlace(Pnt((w - 1).toDouble(), 1.0))
                triangulation?.delaunayPlace(Pnt((w - 1).toDouble(), (h - 1).toDouble()))
                // Seeded from the clock, so each run gives a different pattern.
                val random: Random = Random(java.lang.System.currentTimeMillis())
                // Places 50 points, each with x in 0 until w and y in 0 until h.
                for (i in 0..49) {
                    val x = random.nextInt(w)
                    val y = random.nextInt(h)
                    triangulation?.delaunayPlace(Pnt(x.toDouble(), y.toDouble()))
                }
                val convertBitmap = ConvertGreyImg.convertGreyImg(
                    sourceBitmap
                )
                // Returning here also skips message 2.
                if (convertBitmap == null) {
                    ToastUitls.showShortToast(context, "请重新选择图片")
                    return
                }
                if (sourceBitmap != null) {
                    canvas = Canvas(sourceBitmap!!)
                    // Skips the one-pixel border, e.g. a 100x80 image scans x 1..98 and y 1..78.
                    for (i in 1..<h - 1) {
                        for (j in 1..<w - 1) {
                            // red channel of the grey image above the threshold
                            if ((convertBitmap.getPixel(j, i) and 0xff0000) shr 16 > 30) {
                                points.add(PointBean(j, i))
                            }
                        }
                    }
                }
                Log.i("PolyFun TAG", "未过滤点集有" + points.size + "个，正在随机排序")
                // Shuffling and then taking the first min entries gives a random sample. For
                // example, if 5000 pixels qualify and the other bound is 1500, then 1500 are
                // placed; if only 800 qualify, all 800 are placed.
                java.util.Collections.shuffle(points)
                val min = Math.min(points.size, PolyfunKey.pc)
                Log.i("PolyFun TAG", "正在加入点并剖分三角，请耐心等待")
                for (i in 0..<min) {
                    val pointBean: PointBean? = points.get(i)
                    if (pointBean != null) {
                        triangulation?.delaunayPlace(
                            Pnt(
                                pointBean.x.toDouble(),
                                pointBean.y.toDouble()
                            )
                        )
                    }
                }
                Log.i("PolyFun TAG", "开始绘制最终结果")
                val triangles: Iterator<Triangle>? = triangulation
                    ?.iterator()
                if (triangles != null) {
                    while (triangles.hasNext()) {
                        val triangle: Triangle = triangles.next()
                        sumX = 0
                        sumY = 0
                        val V: Array<Pnt> =
                            triangle.toTypedArray<Pnt>()
                        // Reset for each triangle before its vertices are checked.
                        validVertices = 3
                        for (p in V) {
                            pointX = p.coord(0).toInt()
                            pointY = p.coord(1).toInt()
                            sumX += pointX
                            sumY += pointY
                            // The bound test includes w and h themselves; placed points never go
                            // beyond w-1 and h-1.
                            if (pointX < 0 || pointX > w || pointY < 0 || pointY > h) {
                                validVertices--
                            }
                        }
                        // Only triangles with all three vertices inside are painted, which drops
                        // those that use an out-of-bounds root corner.
                        if (validVertices == 3) {
                            // Integer division truncates: vertices (1,1), (99,1) and (50,79) give
                            // sums 150 and 81, so the centroid is (50,27).
                            centerX = sumX / 3
                            centerY = sumY / 3
                            if (sourceBitmap != null) {
                                fillColor =
                                    sourceBitmap!!.getPixel(centerX, centerY)
                                DrawTriangle.drawTriangle(
                                    V,
                                    fillColor,
                                    canvas,
                                    (context as PictureTalmeVikActivity).resources
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure is only logged and falls through to message 2, so the view still gets
            // whatever was drawn so far.
            LogUtils.d(TAG, "exception" + e.message)
        }
        handler.sendEmptyMessage(2)
        Log.i("PolyFun TAG", "输出图片完成！耗时" + (System.currentTimeMillis() - startTime) + "ms")
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates it, so this thread
     * object must be built on the main thread for handleMessage to touch the view.
     */
    internal class ResultHandler(activity: Activity?) : Handler() {
        /**
         * The weak reference lets the activity be collected while work runs; once it is cleared,
         * messages are ignored.
         */
        private val activityRef: WeakReference<Activity?>?

        init {
            activityRef = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            val activity: Activity?
            activity = activityRef!!.get() as PictureTalmeVikActivity?
            if (activity != null) {
                if (msg.what == 2) {
                    if ((activity as PictureTalmeVikActivity).binding.image != null) (activity as PictureTalmeVikActivity).binding.image.setImageBitmap(
                        sourceBitmap
                    )
                    // Drops the shared static reference after display; the view keeps its own
                    // reference to the bitmap.
                    if (sourceBitmap != null) sourceBitmap = null
                    if (listener != null) {
                        listener?.success()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A second thread started before the first one finishes replaces both values for both
         * threads.
         */
        private var sourceBitmap: Bitmap? = null
        private var listener: PolyListener? = null
    }
}
