/*
 * Builds one shared Retrofit instance with an RxJava2 call adapter and a JSON converter, and turns
 * service interfaces into implementations. getInstance creates it lazily with double-checked
 * locking. The constructor writes retrofit into the companion, so create works only after an
 * instance has been made.
 */
package app.net

import app.converter.JsonConverterFactory
import net.api.HttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class ApiClient {
    init {
        retrofit = Retrofit.Builder()
            .baseUrl("http://service.picasso.adesk.com/")
            .client(HttpClient.getClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(JsonConverterFactory.create())
            .build()
    }

    /**
     * Returns null while retrofit is still unset.
     */
    fun <T> create(api: Class<T>?): T? {
        return retrofit?.create(api)
    }

    companion object {
        private var retrofit: Retrofit? = null
        private var instance: ApiClient? = null

        fun getInstance(): ApiClient? {
            if (instance == null) {
                synchronized(ApiClient::class.java) {
                    if (instance == null) {
                        instance = ApiClient()
                    }
                }
            }
            return instance
        }
    }
}
