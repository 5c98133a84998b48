package com.caldatra.base.bean

import java.io.Serializable

/*
 * The answers of api.vvhan.com's text APIs, read with Gson: every value has a default, so a value
 * the answer leaves out reads as empty.
 */

/** One period's horoscope of a sign (/api/horoscope). */
class Horoscope : Serializable {
    var success: Boolean = false
    var data: HoroscopeData = HoroscopeData()
}

class HoroscopeData : Serializable {
    var title: String = ""
    var type: String = ""
    var time: String = ""
    var todo: Todo = Todo()
    var index: Index = Index()
    var fortunetext: Index = Index()
    var luckynumber: String? = null
    var luckycolor: String? = null
    var luckyconstellation: String? = null
    var shortcomment: String? = null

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
    var update_time: String = ""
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
