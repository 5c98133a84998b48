package reminder

import notice.NoticeBar

/** The top reminder banner under the name SpecialTextActivity uses: a [NoticeBar]. */
typealias OkReminderView = NoticeBar
