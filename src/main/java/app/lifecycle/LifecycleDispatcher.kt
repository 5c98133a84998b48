/*
 * Forwards start, stop and destroy events to weakly held observers and records the current state
 * in two flags.
 */
package app.lifecycle

import app.util.CollectionUtils
import app.observer.LifecycleObserver
import java.util.Collections
import java.util.WeakHashMap

class LifecycleDispatcher {
  /**
   * The set is backed by a WeakHashMap, so an observer is dropped once nothing else references it.
   */
  val observers: MutableSet<LifecycleObserver> = Collections.newSetFromMap(
    WeakHashMap()
  )
  var started = false
  var destroyed = false
  
  fun start() {
    started = true
    for (observer in CollectionUtils.copyOf(observers)) {
      observer.onStart()
    }
  }
  
  fun stop() {
    started = false
    for (observer in CollectionUtils.copyOf(observers)) {
      observer.onStop()
    }
  }
  
  fun destroy() {
    // destroyed is never reset, and neither start nor stop checks it.
    destroyed = true
    for (observer in CollectionUtils.copyOf(observers)) {
      observer.onDestroy()
    }
  }
}
