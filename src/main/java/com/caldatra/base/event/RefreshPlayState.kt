package com.caldatra.base.event

/** The music player's state changed: "START", "PAUSE" or "STOP". */
class RefreshPlayState(val state: String)
