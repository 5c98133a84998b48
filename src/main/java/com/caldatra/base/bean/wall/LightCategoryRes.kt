package com.caldatra.base.bean.wall

import java.io.Serializable

/** The "res" of the wallpaper categories: category stays null when the response has none. */
class LightCategoryRes : Serializable {

    var category: ArrayList<CategoryBean>? = null

    class CategoryBean : Serializable {
        var id: String? = null
        var name: String? = null
        var ename: String? = null
        var cover: String? = null
        /**
         * count and sn read 0 when missing.
         */
        var count = 0
        var sn = 0
    }
}
