package com.caldatra.base.bean

import java.io.Serializable

/** The garbage-sorting answer: every sort whose name matched the query, with its category. */
class RubblishBean : Serializable {
    /**
     * A missing code reads 0.
     */
    var code: Int = 0
    var msg: String? = null
    /**
     * data stays null, not empty, when the answer has none.
     */
    var data: List<RubblishItem>? = null

    class RubblishItem : Serializable {
        var name: String = ""
        var type: String = ""
        var explain: String = ""
    }
}
