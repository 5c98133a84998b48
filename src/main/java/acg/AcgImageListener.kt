package acg

import com.caldatra.base.bean.AcgImage

/** The screen an [AcgImageFetcher] picture goes to. */
interface AcgImageListener {
    /**
     * Called only with a non-null answer whose code is "200".
     */
    fun onImageLoaded(info: AcgImage)
}
