/*
 * Carries a progress value, radio, for posting as a Serializable event; radio is either given
 * directly or computed as a percent of download over total.
 */
package com.caldatra.base.event

import java.io.Serializable

class UpdateEvent<T> : Serializable {
    var radio: Int = 0
    private var total: Int = 0
    private var download: Int = 0

    constructor(radio: Int, total: Int, download: Int) {
        this.radio = radio
        this.total = total
        this.download = download
    }

    constructor(radio: Int) {
        this.radio = radio
    }

    constructor(total: Int, download: Int) {
        // Integer division gives a whole percent: total 200 and download 50 give 25. A total of
        // zero throws ArithmeticException.
        radio = (download * 100) / (total)
        this.total = total
        this.download = download
    }
}
