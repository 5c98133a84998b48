package com.caldatra.base.event

import java.io.Serializable

/**
 * Tells the older home pager (HomePageFragment) which of its tabs is shown: 0 the first page,
 * any other index the second.
 */
class TabChangeEvent(var index: Int) : Serializable
