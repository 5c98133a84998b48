package com.caldatra.base.bean

import java.io.Serializable

/** A phone number's lookup: the number and its place, carrier and note. */
class PhoneBean : Serializable {
    var success: Boolean = false
    var message: String? = null
    var tel: String? = null
    /**
     * Every value is nullable; info stays null when the answer has none.
     */
    var info: PhoneInfo? = null

    class PhoneInfo : Serializable {
        var local: String? = null
        var duan: String? = null
        var type: String? = null
        var yys: String? = null
        var bz: String? = null
    }
}
