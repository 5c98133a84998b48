package com.caldatra.base.bean

/** The answer of a picture API that names one picture: `{"success": true, "url": "..."}`. */
class ImageUrlBean {
    var success = false
    /**
     * Null when the answer has no url, so check it before loading.
     */
    var url: String? = null
}
