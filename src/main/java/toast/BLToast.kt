package toast

import alert.AlertBar

/** The top alert banner under the name the random pictures screen uses. */
typealias BLToast = AlertBar
