/*
 * Forwards this Fragment's start, stop and destroy callbacks, each after super, to a
 * LifecycleDispatcher, so code holding the dispatcher follows the Fragment's lifecycle.
 */
package com.caldatra.base.lifecycle

import android.annotation.SuppressLint
import android.app.Fragment
import app.lifecycle.LifecycleDispatcher

class LifecycleManagerFragment @SuppressLint("ValidFragment") constructor(
    @JvmField val lifecycle: LifecycleDispatcher
) : Fragment() {

    /**
     * The framework recreates fragments through this no-arg constructor, and a recreated one gets
     * a fresh dispatcher.
     */
    constructor() : this(LifecycleDispatcher())

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.destroy()
    }

    override fun onStart() {
        super.onStart()
        lifecycle.start()
    }

    override fun onStop() {
        super.onStop()
        lifecycle.stop()
    }
}
