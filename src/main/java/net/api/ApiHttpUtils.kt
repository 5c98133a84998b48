package net.api

import android.content.Context
import app.converter.JsonConverterFactory
import com.caldatra.base.api.NewsApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The client of [NewsApi] (morning news, IP place, garbage sorts, phone numbers, weather). The
 * requests go out one after another, in the order asked; each answer comes to its screen on the
 * main thread.
 */
object ApiHttpUtils {

    private const val BASE_URL = "https://news-api.example/"

    /**
     * Built on first use, on the shared OkHttp client, so it uses the same connection pool and TLS
     * setup as the rest of the app.
     */
    private val api: NewsApi by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(HttpClient.getClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(JsonConverterFactory.create())
            .build()
            .create(NewsApi::class.java)
    }

    private fun <T : Any> Observable<T>.answer(onAnswer: (T) -> Unit, onError: (Throwable) -> Unit) {
        // Schedulers.single() has one thread, which is what makes the requests run one at a time
        // in the order asked. Answers are switched to the main thread.
        subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onAnswer, onError)
    }

    /** The body of a refused request, as the server worded it. */
    private fun Throwable.serverText(): String? = (this as? HttpException)?.response()?.errorBody()?.string()

    @JvmStatic
    fun loadMiniNews(context: Context, callback: MiniNewsCallback) {
        api.getMiniNews().answer({ answer ->
            val data = (answer as? Map<*, *>)?.get("data") as? Map<*, *>
            // Only the "data" object is kept, with its null values dropped. An answer without that
            // object, or any error, gives the callback null.
            callback.onMiniNews(data?.let { map -> HashMap<String, Any>().apply { map.forEach { (key, value) -> if (value != null) put(key.toString(), value) } } })
        }, { callback.onMiniNews(null) })
    }

    @JvmStatic
    fun loadIpInfo(context: Context, callback: IpInfoCallback, ip: String) {
        // On failure the callback gets the server's error body, or null when the failure was not
        // an HTTP error.
        api.getIpInfo(ip).answer({ callback.getIpInfo(it) }, { callback.getIpInfo(it.serverText()) })
    }

    /** Sorts the named garbage: its category, then each matching sort with its category. */
    @JvmStatic
    fun loadExcerpt(context: Context, callback: ExcerptCallback, name: String) {
        api.getRubblishInfo(name, "", "", "").answer({ bean ->
            val found = bean.data.orEmpty()
            if (found.isEmpty()) {
                // No match is not treated as an error: the category slot gets a not-found line and
                // the list is empty.
                callback.onExcerpt("未找到「$name」的分类", "")
            } else {
                val sorts = found.joinToString("\n") { "${it.name}：${it.type}" }
                // The first match sets the category. E.g. two matches give "a：X\nb：Y", then a
                // blank line, then the first match's explanation.
                callback.onExcerpt(found[0].type, sorts + "\n\n" + found[0].explain)
            }
        }, { callback.onExcerpt("查询失败", it.serverText() ?: it.toString()) })
    }

    @JvmStatic
    fun <T> loadPhoneInfo(context: T, phone: String) where T : Context, T : PhoneInfoCallback {
        api.getPhoneInfo(phone).answer({ context.onPhoneInfo(it) }, { context.onPhoneInfo(null) })
    }

    /** The forecast of the coming days for the city's code (AMap extensions=all). */
    @JvmStatic
    fun <T> loadWeather(context: T, city: String) where T : Context, T : WeatherCallback {
        api.getWeatherInfo(null, city, "all", "JSON").answer({ context.onWeather(it) }, {})
    }

    /** The weather now in the city (AMap extensions=base). */
    @JvmStatic
    fun <T> loadWeatherToday(context: T, city: String) where T : Context, T : WeatherCallback {
        api.getWeatherTodayInfo(null, city, "base", "JSON").answer({ context.onWeatherToday(it) }, { context.onWeatherToday(null) })
    }
}
