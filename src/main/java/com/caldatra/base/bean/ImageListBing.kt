package com.caldatra.base.bean

/** The answer of vvhan's Bing picture API (`/api/bing?type=json`): one day's picture in [data]. */
class ImageListBing {
    /**
     * A missing success reads false, as a failure.
     */
    var success = false
    var data: ImageListBingBean = ImageListBingBean()
}
