package com.caldatra.base.bean.wall

import java.io.Serializable

/** The "res" of the hot portrait wallpapers: vertical stays null when the response has none. */
class WallpagerVerticalRes : Serializable {

    var vertical: ArrayList<VerticalBean>? = null

    class VerticalBean : Serializable {
        var id: String? = null
        var desc: String? = null
        var thumb: String? = null
        var img: String? = null
        var preview: String? = null
        var wp: String? = null
        /**
         * atime is a double; views, favs and rank read 0 when missing; cid and tag stay null.
         */
        var atime = 0.0
        var views = 0
        var favs = 0
        var rank = 0
        var cid: List<String>? = null
        var tag: List<String>? = null
    }
}
