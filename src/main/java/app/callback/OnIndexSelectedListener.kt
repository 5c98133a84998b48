package app.callback

/** The choice of the draw-type dialog: the chosen type's number. */
interface OnIndexSelectedListener {
    /**
     * position is not checked here; the listener maps it back to a type.
     */
    fun onIndexSelected(position: Int)
}
