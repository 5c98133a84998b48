package com.caldatra.base.bean.wall

import java.io.Serializable

/** The "res" of the video wallpaper categories: category stays null when the response has none. */
class LightVideoCategoryRes : Serializable {

    var category: ArrayList<CategoryBean>? = null

    /**
     * This is a separate shape from LightCategoryRes.CategoryBean, with no ename, count or sn.
     */
    class CategoryBean : Serializable {
        var id: String? = null
        var name: String? = null
        var cover: String? = null
    }
}
