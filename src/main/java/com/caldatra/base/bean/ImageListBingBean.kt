package com.caldatra.base.bean

/** One Bing picture of the day: its date, title and address. */
class ImageListBingBean {
    /**
     * Each value stays null when the answer leaves it out.
     */
    var date: String? = null
    var title: String? = null
    var url: String? = null
}
