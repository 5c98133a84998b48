package xjhloader

import com.caldatra.base.bean.XjhImage

/** The screen an [XjhImageLoader] picture goes to. */
interface XjhImageCallback {
    /**
     * Called only with an image whose result is 200 and whose img is set.
     */
    fun onImageLoaded(info: XjhImage)
}
