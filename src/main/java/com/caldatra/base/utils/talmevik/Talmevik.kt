package com.caldatra.base.utils.talmevik

/** A pixel position of the picture. */
data class PointBean(val x: Int, val y: Int)

/** Told when the low-poly picture is done. */
fun interface PolyListener {
    fun success()
}

/** Settings of the low-poly picture: [pc] is the most edge points that become corners. */
object PolyfunKey {
    /**
     * Shared and mutable: a change applies to every picture made afterwards.
     */
    var pc = 1200
}
