package api

import android.content.Context
import callback.StringCallback
import com.caldatra.base.api.VvhanApiUrl
import com.caldatra.base.bean.DoubanBean
import com.caldatra.base.bean.EveryEnglish
import com.caldatra.base.bean.GoodWordsResponse
import com.caldatra.base.bean.Horoscope
import com.caldatra.base.bean.ImageListBing
import com.caldatra.base.bean.ImageUrlBean
import com.caldatra.base.bean.JokeResponse
import com.caldatra.base.bean.LoveResponse
import com.caldatra.base.bean.MusicAnalyBean
import com.caldatra.base.bean.MusicBean
import com.caldatra.base.bean.MusicQuanMingBean
import com.caldatra.base.bean.MusicReplyBean
import com.caldatra.base.bean.NewsInfoBean
import com.caldatra.base.bean.PhoneBean
import com.caldatra.base.bean.WeatherData
import com.caldatra.base.bean.WeiBoBean
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import content.ContentCallback
import http.HttpRequest
import java.net.URI
import java.net.URLEncoder

/**
 * The web API requests of the vhan screens: each takes the screen as context and as the callback
 * its answer goes to, on the main thread.
 */
object ApiRequests {

    /** The picture that the picture API at [pageUrl] names. */
    fun <T> getImageUrl(activity: T, pageUrl: String?) where T : Context, T : ImageUrlCallback {
        // A failed request never reaches the screen, since onImageUrl takes no null.
        getJson(activity, pageUrl, ImageUrlBean::class.java) { bean -> bean?.let(activity::onImageUrl) }
    }

    /** One Bing picture of a random day; null when it could not be had. */
    fun <T> getImageListBing(activity: T) where T : Context, T : ImageListBingView {
        // Null on failure is passed straight on; this screen gets no empty answer.
        getJson(activity, vvhan(VvhanApiUrl.bing), ImageListBing::class.java, activity::onBingLoaded)
    }

    /** The address of a path of api.vvhan.com (the paths come with and without their leading "/"). */
    fun vvhan(path: String): String = URI(VvhanApiUrl.base).resolve(path).toString()

    /** GETs [url] and hands its JSON answer, read as [type], to [deliver]; null when the request or the reading failed. */
    fun <B> getJson(context: Context, url: String?, type: Class<B>, deliver: (B?) -> Unit) {
        HttpRequest.create(context, url).setCallback(object : StringCallback {
            override fun onResponse(response: String, error: Exception?) {
                val bean = try {
                    // A request error gives null without reading the body; Gson also reads an
                    // empty body as null.
                    if (error == null) Gson().fromJson(response, type) else null
                } catch (e: JsonParseException) {
                    // Gson's syntax and I/O errors are both JsonParseExceptions, so an unreadable
                    // body never escapes as an exception.
                    null
                }
                // Once the callback comes, deliver always runs, with null for every failure.
                deliver(bean)
            }
        }).execute()
    }

    /** Where a screen takes no null: a failed request comes as an empty answer (success false). */
    private fun <B> orEmpty(bean: B?, type: Class<B>): B = bean ?: type.getDeclaredConstructor().newInstance()

    /**
     * Form encoding: a space becomes "+" and "&" becomes "%26", so a value cannot split the query.
     */
    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    /** The horoscope of [sign] (aries ... pisces) for [time]: today, nextday, week, month or year. */
    fun <T> getHoroscope(sign: String, time: String, view: T) where T : Context, T : HoroscopeCallback {
        // The scorpio path serves every sign; the sign goes only in type, e.g.
        // "?type=aries&time=today".
        val url = vvhan(VvhanApiUrl.scorpio) + "?type=" + encode(sign) + "&time=" + encode(time)
        // time goes back with the answer, so the screen knows the period even of an empty, failed
        // one.
        getJson(view, url, Horoscope::class.java) { view.onHoroscopeResult(orEmpty(it, Horoscope::class.java), time) }
    }

    /** The English sentence of the day. */
    fun <T> getEveryDayEnglish(view: T) where T : Context, T : EveryEnglishCallback {
        // orEmpty builds the failure answer with the bean's no-argument constructor; a bean
        // without one throws there instead.
        getJson(view, vvhan(VvhanApiUrl.english), EveryEnglish::class.java) { view.onEveryEnglish(orEmpty(it, EveryEnglish::class.java)) }
    }

    fun <T> getJoke(view: T) where T : Context, T : JokeCallback {
        getJson(view, vvhan(VvhanApiUrl.joke), JokeResponse::class.java) { view.onJoke(orEmpty(it, JokeResponse::class.java)) }
    }

    fun <T> getGoodWords(view: T) where T : Context, T : GoodWordsView {
        getJson(view, vvhan(VvhanApiUrl.goodWords), GoodWordsResponse::class.java) { view.showGoodWords(orEmpty(it, GoodWordsResponse::class.java)) }
    }

    fun <T> requestLoveWords(view: T) where T : Context, T : LoveWordsView {
        getJson(view, vvhan(VvhanApiUrl.loveWords), LoveResponse::class.java) { view.showLoveWords(orEmpty(it, LoveResponse::class.java)) }
    }

    /** The hot list of [type] (zhihuHot, huPu, 36Ke, baiduRD, bili, wbHot, douyinHot, ...). */
    fun <T> requestNewsList(view: T, type: String) where T : Context, T : NewsListCallback {
        // No "?" is added, so the hotlist path must already end in "?" or "&" for "type=" to form
        // a query.
        getJson(view, vvhan(VvhanApiUrl.hotlist) + "type=" + encode(type), NewsInfoBean::class.java, view::showNews)
    }

    fun <T> getWeibo(view: T) where T : Context, T : WeiboCallback {
        getJson(view, vvhan(VvhanApiUrl.wbhot), WeiBoBean::class.java, view::showWeibo)
    }

    fun <T> requestPhoneAttribution(view: T, phone: String) where T : Context, T : PhoneAttributionCallback {
        // Encoded, so a "+86" prefix is sent as "%2B86" and not read as a space.
        getJson(view, vvhan(VvhanApiUrl.phone) + "?tel=" + encode(phone), PhoneBean::class.java, view::showPhoneInfo)
    }

    /** Today's weather where the request comes from. */
    fun <T> getWeather(view: T) where T : Context, T : WeatherCallback {
        getJson(view, vvhan(VvhanApiUrl.weather), WeatherData::class.java, view::showWeather)
    }

    /** A page of the simp's diary (舔狗日记); nothing comes when the request fails. */
    fun loadContent(context: Context, callback: ContentCallback) {
        // A failure, or an answer without a string at data.content, calls nothing: runCatching
        // turns each such case into null.
        getJson(context, vvhan("/api/text/dog?type=json"), JsonObject::class.java) { answer ->
            runCatching { answer!!.getAsJsonObject("data").get("content").asString }.getOrNull()?.let(callback::showContent)
        }
    }

    /** A song of the NetEase chart [sort] (热歌榜, 新歌榜, 飙升榜, 原创). */
    fun <T> getMusicList(view: T, sort: String) where T : Context, T : MusicListView {
        // sort follows "&", so the music path must already carry a query of its own.
        getJson(view, vvhan(VvhanApiUrl.music) + "&sort=" + encode(sort), MusicBean::class.java, view::showMusic)
    }

    /** The NetEase song of the id [id]. */
    fun <T> searchMusic(view: T, id: String) where T : Context, T : MusicAnalyView {
        getJson(view, vvhan(VvhanApiUrl.getMusic) + "?id=" + encode(id), MusicAnalyBean::class.java, view::showMusicInfo)
    }

    /** A NetEase song with one of its hot comments. */
    fun <T> getMusicReply(view: T) where T : Context, T : MusicHotView {
        getJson(view, vvhan(VvhanApiUrl.reping), MusicReplyBean::class.java, view::showMusicReply)
    }

    /** The National Karaoke song of the id [id]. */
    fun <T> requestMusicQuanMing(view: T, id: String) where T : Context, T : MusicQuanMingCallback {
        getJson(view, vvhan(VvhanApiUrl.qunMingMusic) + "?id=" + encode(id), MusicQuanMingBean::class.java, view::showMusicInfo)
    }

    /** Douban's films now showing. */
    fun <T> getMoveList(view: T) where T : Context, T : MovieListView {
        // A URI can hold no space, so whitespace around the douban path would make resolve throw.
        getJson(view, vvhan(VvhanApiUrl.douban.trim()), DoubanBean::class.java) { view.showMovieList(orEmpty(it, DoubanBean::class.java)) }
    }
}
