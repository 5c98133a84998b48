package com.caldatra.base.bean

/**
 * One random picture of the vvhan picture APIs (acgimg, view, girl, mobil.girl with type=json):
 * `{"success": true, "imgurl": "...", "info": {"width": 1920, "height": 1080, "type": "png"}}`.
 */
class SceneBean {
    var success = false
    var imgurl: String = ""
    var info: Info = Info()

    class Info {
        // These are numbers here and read 0 when missing.
        var width = 0
        var height = 0
        var type: String? = null
    }
}
