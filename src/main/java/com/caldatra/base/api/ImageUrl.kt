/*
 * Holds relative image API paths without a host; callers must prefix a base URL themselves.
 */
package com.caldatra.base.api

/**
 * @Description : App ApiUrl
 */
class ImageUrl {
    companion object{
        const val acgimg = "/random.php?return=json" ;
        const val moeImage = "/img?type=moe";
        const val wallpaper = "/img?type=wallpaper";
        const val xjhImage = "/random_img.php?return=json";
    }
}
