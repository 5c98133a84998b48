package notice

/** The top notice under the name the wallpaper tools use. */
typealias TopNotice = NoticeBar
