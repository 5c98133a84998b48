package com.caldatra.base.event

import java.io.Serializable

/**
 * Tells that the saved web tools were cleared (state 1).
 */
class CleanToolsEvent(var state: Int) : Serializable
