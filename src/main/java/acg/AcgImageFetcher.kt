package acg

import android.content.Context
import api.ApiRequests
import com.caldatra.base.api.ImageUrl
import com.caldatra.base.bean.AcgImage

/** One random anime picture of www.dmoe.cc; the screen gets it when the answer's code is 200. */
object AcgImageFetcher {
    private const val HOST = "https://www.dmoe.cc"

    fun <T> fetch(activity: T) where T : Context, T : AcgImageListener {
        // A failed request, an unreadable answer or a code other than "200" never reaches the
        // screen.
        ApiRequests.getJson(activity, HOST + ImageUrl.acgimg, AcgImage::class.java) { image ->
            if (image != null && image.code == "200") activity.onImageLoaded(image)
        }
    }
}
