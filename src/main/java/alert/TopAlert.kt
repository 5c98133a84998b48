package alert

/** The top alert banner under the name the cartoon pictures screen uses. */
typealias TopAlert = AlertBar
