package com.caldatra.base.bean

import java.io.Serializable

/*
 * The answers of api.vvhan.com's text APIs, read with Gson: every value has a default, so a value
 * the answer leaves out reads as empty.
 */

/** One period's horoscope of a sign (/api/horoscope). */
class Horoscope : Serializable {
    /**
     * Gson fills these through their no-arg constructors, so the defaults below hold for missing
     * keys.
     */
    var success: Boolean = false
    /**
     * An explicit JSON null still writes null into these non-null fields, because Gson sets fields
     * by reflection.
     */
    var data: HoroscopeData = HoroscopeData()
}

class HoroscopeData : Serializable {
    var title: String = ""
    var type: String = ""
    var time: String = ""
    var todo: Todo = Todo()
    var index: Index = Index()
    /**
     * fortunetext reuses the Index shape: one text per aspect.
     */
    var fortunetext: Index = Index()
    /**
     * The lucky values and the comment are nullable, so a missing key reads null, not empty.
     */
    var luckynumber: String? = null
    var luckycolor: String? = null
    var luckyconstellation: String? = null
    var shortcomment: String? = null

    /**
     * Nested classes are Serializable too; otherwise the whole answer could not go into a Bundle.
     */
    class Todo : Serializable {
        var yi: String = ""
        var ji: String = ""
    }

    class Index : Serializable {
        var all: String = ""
        var love: String = ""
        var work: String = ""
        var money: String = ""
        var health: String = ""
    }
}

/** The English sentence of the day, its translation and picture (/api/en). */
class EveryEnglish : Serializable {
    var success: Boolean = false
    var data: Sentence = Sentence()

    class Sentence : Serializable {
        var en: String = ""
        var zh: String = ""
        var pic: String = ""
    }
}

/** A joke and its title (/api/joke). */
class JokeResponse : Serializable {
    var success: Boolean = false
    var title: String = ""
    var joke: String = ""
}

/** A saying (/api/ian). */
class GoodWordsResponse : Serializable {
    var success: Boolean = false
    var data: Words = Words()

    class Words : Serializable {
        var vhan: String = ""
        var source: String = ""
    }
}

/** A love saying (/api/love). */
class LoveResponse : Serializable {
    var success: Boolean = false
    var ishan: String = ""
}

/** One hot list (/api/hotlist). */
class NewsInfoBean : Serializable {
    var success: Boolean = false
    var title: String = ""
    /**
     * Field names must match the JSON keys exactly, snake case included.
     */
    var update_time: String = ""
    /**
     * A missing list reads as empty, not null.
     */
    var data: List<NewsInfoData> = emptyList()
}

class NewsInfoData : Serializable {
    var title: String = ""
    var hot: String = ""
    var desc: String = ""
    var pic: String = ""
    var url: String = ""
}

/** Weibo's hot searches (/api/wbhot). */
class WeiBoBean : Serializable {
    var success: Boolean = false
    var time: String = ""
    var data: List<WeiBoData> = emptyList()
}

class WeiBoData : Serializable {
    var title: String = ""
    var url: String = ""
    var hot: String = ""
}

/** Today's weather of a city (/api/weather). */
class WeatherData : Serializable {
    var success: Boolean = false
    var city: String = ""
    var info: Info = Info()

    class Info : Serializable {
        var date: String = ""
        var week: String = ""
        var type: String = ""
        var high: String = ""
        var low: String = ""
        var fengxiang: String = ""
        var fengli: String = ""
        var night: Night = Night()
        var air: Air = Air()
        var tip: String = ""
    }

    class Night : Serializable {
        var type: String = ""
        var fengxiang: String = ""
        var fengli: String = ""
    }

    class Air : Serializable {
        var aqi: String = ""
        var aqi_level: String = ""
        var aqi_name: String = ""
    }
}

/** A song of a NetEase chart (/api/rand.music). */
class MusicBean : Serializable {
    var success: Boolean = false
    var sort: String = ""
    var info: Song = Song()

    class Song : Serializable {
        var id: String = ""
        var name: String = ""
        // "auther" is spelled as the JSON key; renaming the field without @SerializedName breaks
        // parsing.
        var auther: String = ""
        var picUrl: String = ""
        var mp3url: String = ""
    }
}

/** A NetEase song found by its id (/api/music); mp3url is empty when there is no such song. */
class MusicAnalyBean : Serializable {
    var success: Boolean = false
    var id: String = ""
    var name: String = ""
    var auther: String = ""
    var cover: String = ""
    var mp3url: String = ""
}

/** A hot comment of a NetEase song (/api/reping). */
class MusicReplyBean : Serializable {
    var success: Boolean = false
    var data: Reply = Reply()

    class Reply : Serializable {
        var name: String = ""
        var auther: String = ""
        var picUrl: String = ""
        var mp3url: String = ""
        var content: String = ""
    }
}

/** A National Karaoke (全民K歌) song found by its id (/api/kge); both links are empty when there is none. */
class MusicQuanMingBean : Serializable {
    var success: Boolean = false
    var info: Song = Song()

    class Song : Serializable {
        var name: String = ""
        var music_name: String = ""
        var singer_name: String = ""
        var content: String = ""
        var avatar: String = ""
        var play_audio: String = ""
        var play_video: String = ""
    }
}

/** Douban's films now showing (/api/douban). */
class DoubanBean : Serializable {
    var success: Boolean = false
    var data: List<DoubanData> = emptyList()
}

class DoubanData : Serializable {
    var title: String = ""
    var info: Film = Film()

    class Film : Serializable {
        var imgurl: String = ""
        var pingfen: String = ""
        var yanyuan: String = ""
        var url: String = ""
    }
}
