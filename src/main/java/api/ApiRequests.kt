package api

import android.content.Context
import callback.StringCallback
import com.caldatra.base.api.VvhanApiUrl
import com.caldatra.base.bean.ImageListBing
import com.caldatra.base.bean.ImageUrlBean
import com.google.gson.Gson
import com.google.gson.JsonParseException
import http.HttpRequest
import java.net.URI

/**
 * The web API requests of the vhan screens: each takes the screen as context and as the callback
 * its answer goes to, on the main thread.
 */
object ApiRequests {

    /** The picture that the picture API at [pageUrl] names. */
    fun <T> getImageUrl(activity: T, pageUrl: String?) where T : Context, T : ImageUrlCallback {
        getJson(activity, pageUrl, ImageUrlBean::class.java) { bean -> bean?.let(activity::onImageUrl) }
    }

    /** One Bing picture of a random day; null when it could not be had. */
    fun <T> getImageListBing(activity: T) where T : Context, T : ImageListBingView {
        getJson(activity, vvhan(VvhanApiUrl.bing), ImageListBing::class.java, activity::onBingLoaded)
    }

    /** The address of a path of api.vvhan.com (the paths come with and without their leading "/"). */
    fun vvhan(path: String): String = URI(VvhanApiUrl.base).resolve(path).toString()

    /** GETs [url] and hands its JSON answer, read as [type], to [deliver]; null when the request or the reading failed. */
    fun <B> getJson(context: Context, url: String?, type: Class<B>, deliver: (B?) -> Unit) {
        HttpRequest.create(context, url).setCallback(object : StringCallback {
            override fun onResponse(response: String, error: Exception?) {
                val bean = try {
                    if (error == null) Gson().fromJson(response, type) else null
                } catch (e: JsonParseException) {
                    null
                }
                deliver(bean)
            }
        }).execute()
    }
}
