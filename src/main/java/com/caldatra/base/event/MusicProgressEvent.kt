package com.caldatra.base.event

/** Where the music player is: the length and the position in milliseconds, the length as text. */
class MusicProgressEvent(val maxPostion: Int, val times: String, val currentPosition: Int)
