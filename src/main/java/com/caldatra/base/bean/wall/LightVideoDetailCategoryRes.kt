/*
 * Holds a parsed response whose videowp list carries video entries, each with media links,
 * counters, flags and an optional nested user record. All three classes are Serializable, so a
 * whole response can travel through Java serialization.
 */
package com.caldatra.base.bean.wall

import java.io.Serializable

class LightVideoDetailCategoryRes : Serializable {
    /**
     * Stays null when the source has no list, so callers must treat null apart from an empty list.
     */
    var videowp: MutableList<VideoWp>? = null

    class VideoWp : Serializable {
        var id: String? = null
        /**
         * Typed Any so it accepts whatever value type the source supplies.
         */
        var uid: Any? = null
        var name: String? = null
        var img: String? = null
        var video: String? = null
        var desc: String? = null
        var adult = false
        var tag: String? = null
        var category: String? = null
        var atime: String? = null
        var privacy: String? = null
        var opensearch = false
        /**
         * Numeric fields default to 0 and booleans to false, so a missing value looks the same as
         * a real zero or false.
         */
        var width = 0
        var height = 0
        var bit_rate = 0
        var play = 0
        var download = 0
        var favorite = 0
        var click = 0
        var favnum = 0
        var playurl: String? = null
        var downloadurl: String? = null
        var favoriteurl: String? = null
        var clickurl: String? = null
        var shareurl: String? = null
        var seturl: String? = null
        var set = 0
        var user: User? = null
        var view = 0
        var view_video: String? = null
        var viewurl: String? = null
        var duration = 0
        var share = 0

        /**
         * Its properties are val with defaults, so Kotlin code cannot change them; only a
         * reflective field writer can fill them.
         */
        class User : Serializable {
            val auth: String? = null
            val follower = 0
            val name: String? = null
            val id: String? = null
            val avatar: String? = null
            val isvip = false
            val viptime = 0
        }
    }
}
