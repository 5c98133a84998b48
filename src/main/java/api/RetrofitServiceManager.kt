package api

import app.net.ApiClient
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The video wallpaper service (service.videowp.adesk.com), made once on the app's [ApiClient]. */
object RetrofitServiceManager {
    /**
     * Null if ApiClient gave no instance on first use; lazy keeps that null without asking again.
     */
    val router: VideoWallpaperApi? by lazy { ApiClient.getInstance()?.create(VideoWallpaperApi::class.java) }
}

/** The video wallpapers' answers, each read as its raw JSON text. */
interface VideoWallpaperApi {
    /**
     * An absolute URL, so the Retrofit base URL plays no part in it.
     */
    @get:GET("http://service.videowp.adesk.com/v1/videowp/category")
    val lightVideoSearchData: Observable<String>?

    /** 30 videos of the category from the skip-th on. */
    @GET("http://service.videowp.adesk.com/v1/videowp/category/{id}?limit=30")
    fun lightSearchVideoDetailData(@Path("id") id: String?, @Query("skip") skip: Int): Observable<String>?
}
