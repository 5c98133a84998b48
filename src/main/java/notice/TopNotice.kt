package notice

/** The top notice under the name some screens use: a [NoticeBar]. */
typealias TopNotice = NoticeBar
