package api

import com.caldatra.base.bean.DoubanBean
import com.caldatra.base.bean.EveryEnglish
import com.caldatra.base.bean.GoodWordsResponse
import com.caldatra.base.bean.Horoscope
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

/*
 * The answers of [ApiRequests], each to the screen that asked, on the main thread. A failed
 * request comes as an answer with success false (or null where the screen takes one).
 */

interface HoroscopeCallback {
    /** The horoscope of the period [type] (today, nextday, week, month, year). */
    fun onHoroscopeResult(info: Horoscope, type: String)
}

/**
 * Never null: a failed request arrives as an empty answer made by orEmpty.
 */
interface EveryEnglishCallback {
    fun onEveryEnglish(info: EveryEnglish)
}

interface JokeCallback {
    fun onJoke(info: JokeResponse)
}

interface GoodWordsView {
    fun showGoodWords(info: GoodWordsResponse)
}

interface LoveWordsView {
    fun showLoveWords(info: LoveResponse)

    /** Asks for a love saying. */
    fun requestLoveWords()
}

/**
 * From here down the bean is null on any failure, as ApiRequests passes it on without orEmpty.
 */
interface NewsListCallback {
    fun showNews(bean: NewsInfoBean?)
}

interface WeiboCallback {
    fun showWeibo(bean: WeiBoBean?)
}

interface PhoneAttributionCallback {
    fun showPhoneInfo(bean: PhoneBean?)
}

interface WeatherCallback {
    fun showWeather(bean: WeatherData?)
}

interface MusicListView {
    fun showMusic(bean: MusicBean?)
}

interface MusicAnalyView {
    fun showMusicInfo(bean: MusicAnalyBean?)
}

interface MusicHotView {
    fun showMusicReply(bean: MusicReplyBean?)
}

/**
 * Has the same name as MusicAnalyView's showMusicInfo; one screen can implement both, because the
 * parameter types differ.
 */
interface MusicQuanMingCallback {
    fun showMusicInfo(bean: MusicQuanMingBean?)
}

/**
 * Never null, unlike the callbacks just above; a failure comes as an empty DoubanBean.
 */
interface MovieListView {
    fun showMovieList(info: DoubanBean)
}
