package xjhloader

import android.content.Context
import api.ApiRequests
import com.caldatra.base.api.ImageUrl
import com.caldatra.base.bean.XjhImage

/** One random picture of img.xjh.me; the screen gets it when the answer's result is 200. */
object XjhImageLoader {
    private const val HOST = "https://img.xjh.me"

    fun <T> load(activity: T) where T : Context, T : XjhImageCallback {
        // Failures and other results are dropped: the screen hears nothing, not even null.
        ApiRequests.getJson(activity, HOST + ImageUrl.xjhImage, XjhImage::class.java) { image ->
            if (image != null && image.result == 200 && image.img != null) activity.onImageLoaded(image)
        }
    }
}
