package api

import com.caldatra.base.bean.ImageUrlBean

/** The screen [ApiRequests.getImageUrl] answers. */
interface ImageUrlCallback {
    /**
     * Never called for a failed request, so imageUrlBean is never null.
     */
    fun onImageUrl(imageUrlBean: ImageUrlBean)
}
