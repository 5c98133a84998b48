/*
 * Models an album-wall page: a list of albums, each with display fields, counters, flags and an
 * optional nested user record, all Serializable so the whole page can be serialized together.
 */
package com.caldatra.base.bean.wall

import java.io.Serializable

class AlbumWallPagerRes : Serializable {

    var album: ArrayList<AlbumBean>? = null

    class AlbumBean : Serializable {
        var id: String? = null
        var name: String? = null
        var ename: String? = null
        var cover: String? = null
        var lcover: String? = null
        /**
         * Numeric and boolean fields default to 0, 0.0 or false rather than null, so an absent
         * value looks the same as a real zero.
         */
        var count = 0
        var desc: String? = null
        /**
         * The element type of url is unspecified and utime below is Any?, so readers must check
         * types before using either.
         */
        var url: List<*>? = null
        var tag: List<String>? = null
        var subname: String? = null
        var atime = 0.0
        var utime: Any? = null
        var user: UserBean? = null
        var isIsfeed = false
        var type = 0
        var status: String? = null
        var top = 0
        var sn = 0
        var isRecommend = false
        var favs = 0
        var nickname: String? = null
        var isHide = false

        class UserBean : Serializable {
            var id: String? = null
            var name: String? = null
            var avatar: String? = null
            var gender = 0
            var gcid: String? = null
            var follower = 0
            var following = 0
            var viptime = 0.0
            var isIsvip = false
        }
    }


}
