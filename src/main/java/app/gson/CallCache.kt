/*
 * Holds process-wide lists of OkHttp calls so that cancelAll can cancel every tracked call and
 * empty both lists in one step.
 */
package app.gson

import com.caldatra.base.widget.utils.LogUtils
import okhttp3.Call

object CallCache {
  private val tag = CallCache::class.java.simpleName
  /**
   * Either list may be set to null, and cancelAll then skips it.
   */
  var syncCalls: MutableList<Call>? = ArrayList()
  var asyncCalls: MutableList<Call>? = ArrayList()
  fun cancelAll() {
    LogUtils.d(tag, "CallCacheUtils clearCache" + syncCalls)
    syncCalls?.apply {
      if (size > 0) {
        forEach {
          it.cancel()
        }
        clear()
      }
    }
    asyncCalls?.apply {
      if (size > 0) {
        forEach {
          it.cancel()
        }
        clear()
      }
    }
  }
}
