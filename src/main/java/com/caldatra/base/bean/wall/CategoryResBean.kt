package com.caldatra.base.bean.wall

import java.io.Serializable

/** The "res" of the portrait wallpaper categories. */
class CategoryResBean : Serializable {

    /**
     * This reuses LightCategoryRes.CategoryBean, so a change there changes this shape too.
     */
    var category: ArrayList<LightCategoryRes.CategoryBean>? = null
}
