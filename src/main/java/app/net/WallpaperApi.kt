/*
 * Declares Retrofit GET endpoints whose results are typed as Observable<String>. Implementations
 * come from ApiClient.create.
 */
package app.net

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * In getLightVerticals, the id fills the path segment and skip is added beside the fixed limit and
 * order.
 */
interface WallpaperApi {
    @get:GET("/v1/vertical/vertical")
    val verticalList: Observable<String>?

    @get:GET("/v1/vertical/category")
    val verticalCategories: Observable<String>?

    @get:GET("/v1/lightwp/category")
    val lightCategories: Observable<String>?

    @GET("/v1/wallpaper/album")
    fun getAlbums(): Observable<String>?

    @GET("/v1/lightwp/category/{id}/vertical?limit=10&order=new")
    fun getLightVerticals(
        @Path("id") id: String?,
        @Query("skip") skip: Int
    ): Observable<String>?
}
