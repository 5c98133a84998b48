/*
 * Holds a response made of a list of vertical items, each with image links, counters, tags and an
 * optional user, all as mutable properties that start as null, zero or false. Every class
 * implements Serializable, so the whole tree can be serialized.
 */
package com.caldatra.base.bean.wall

import java.io.Serializable

class LightCategoryVerticalRes : Serializable{

    /**
     * Stays null until assigned, so callers must handle a missing list as well as an empty one.
     */
    var vertical: ArrayList<VerticalBean>? = null

    class VerticalBean : Serializable {

        var atime: Double = 0.toDouble()
        var desc: String? = null
        var favs: Int = 0
        var id: String? = null
        var img: String? = null
        var isCr: Boolean = false
        var isXr: Boolean = false
        var ncos: Int = 0
        var preview: String? = null
        var rank: Int = 0
        var rule: String? = null
        var source_type: String? = null
        var store: String? = null
        var thumb: String? = null
        var views: Int = 0
        var wp: String? = null
        var cid: List<String>? = null
        var tag: List<String>? = null
        var url: List<String>? = null
        var user: UserBean? = null

        /**
         * Nested without inner, so it can be created without an enclosing bean instance.
         */
        class UserBean : Serializable{

            var auth: String? = null
            var avatar: String? = null
            var follower: Int = 0
            var id: String? = null
            var isIsvip: Boolean = false
            var name: String? = null
            var viptime: Double = 0.toDouble()
        }
    }
}
