package com.caldatra.base.event

import java.io.Serializable

/**
 * Tells that a theme page was set as the wallpaper (state 1).
 */
class ThemeEvent(var state: Int) : Serializable
