package com.caldatra.base.bean

/** One random anime picture (`/random.php?return=json`): its address and size. */
class AcgImage {
    var code: String? = null
    var imgurl: String = ""
    /**
     * Width and height stay text here, unlike SceneBean's numbers.
     */
    var width: String? = null
    var height: String? = null
}
