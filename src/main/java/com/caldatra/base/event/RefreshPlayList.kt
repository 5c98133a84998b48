package com.caldatra.base.event

/** The music player's play list changed. */
class RefreshPlayList
