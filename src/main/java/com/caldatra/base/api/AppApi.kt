package com.caldatra.base.api

import call.ApiCall
import retrofit2.http.GET

/**
 * Each call is a GET that returns ApiCall<Any>, so callers must convert the untyped body
 * themselves.
 */
interface AppApi {

    @GET("/api/getGames")
    fun getGameList(): ApiCall<Any>

    @GET("/api/getApp")
    fun getAppList(): ApiCall<Any>

    @GET("/api/getAppLive")
    fun getAppLive(): ApiCall<Any>

    @GET("/api/getAdvertise")
    fun getAdvertiseList(): ApiCall<Any>


}
