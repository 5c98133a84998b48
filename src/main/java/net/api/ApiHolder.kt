package net.api

import app.net.ApiClient
import app.net.WallpaperApi

/** The app's Retrofit services, made once on [ApiClient]. */
object ApiHolder {
    /**
     * Made on first read and then kept, a null included when ApiClient gives no instance.
     */
    val wallpaperApi: WallpaperApi? by lazy { ApiClient.getInstance()?.create(WallpaperApi::class.java) }
}
