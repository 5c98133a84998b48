package app.observer

/**
 * Hears the start, stop and destroy of the screen a LifecycleDispatcher follows.
 */
interface LifecycleObserver {
    /**
     * Called with no arguments, so an observer keeps any state it needs itself.
     */
    fun onStart()
    fun onStop()
    fun onDestroy()
}
