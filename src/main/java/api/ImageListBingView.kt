package api

import com.caldatra.base.bean.ImageListBing

/** The screen [ApiRequests.getImageListBing] answers. */
interface ImageListBingView {
    /**
     * Null when the request failed or its answer could not be read as JSON.
     */
    fun onBingLoaded(bing: ImageListBing?)
}
