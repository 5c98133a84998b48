package com.caldatra.base.event

import java.io.Serializable

/**
 * Asks the home screen to show its black overlay (state 1).
 */
class MainBlackEvent(var state: Int) : Serializable
