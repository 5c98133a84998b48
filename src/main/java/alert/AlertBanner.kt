package alert

/** The top alert banner under the name the video wallpaper screen uses. */
typealias AlertBanner = AlertBar
