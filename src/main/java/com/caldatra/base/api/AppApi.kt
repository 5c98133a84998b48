package com.caldatra.base.api

import retrofit2.Call
import retrofit2.http.GET

/**
 * Each call is a GET that returns Call<Any>, so callers must convert the untyped body
 * themselves.
 */
interface AppApi {

    @GET("/api/getGames")
    fun getGameList(): Call<Any>

    @GET("/api/getApp")
    fun getAppList(): Call<Any>

    @GET("/api/getAppLive")
    fun getAppLive(): Call<Any>

    @GET("/api/getAdvertise")
    fun getAdvertiseList(): Call<Any>


}
