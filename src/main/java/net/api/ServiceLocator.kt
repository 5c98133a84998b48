package net.api

import app.converter.JsonConverterFactory
import retrofit2.Retrofit

/**
 * The app's own server's Retrofit services (AppApi: the app and game lists), each made once on
 * one Retrofit of the app's server.
 */
class ServiceLocator private constructor() {

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(HttpClient.getClient())
        .addConverterFactory(JsonConverterFactory.create())
        .build()

    private val services = HashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> getService(service: Class<T>): T = services.getOrPut(service) { retrofit.create(service) as Any } as T

    companion object {
        private const val BASE_URL = "https://files.example/"

        @Volatile
        private var instance: ServiceLocator? = null

        @JvmStatic
        fun getInstance(): ServiceLocator = instance ?: synchronized(ServiceLocator::class.java) {
            instance ?: ServiceLocator().also { instance = it }
        }
    }
}
