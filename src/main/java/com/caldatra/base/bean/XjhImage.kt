package com.caldatra.base.bean

/** One random picture of `/random_img.php?return=json`: [img] is its address without the scheme ("//host/..."). */
class XjhImage {
    var result = 0
    /**
     * The address needs a scheme before loading, e.g. "https:" + img.
     */
    var img: String? = null
}
