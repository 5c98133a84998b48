package request

import com.caldatra.base.model.AppList

/** The answer of [AppListRequest]: the list, or null when the server could not give one. */
interface AppListCallback {
    /**
     * Always called on the main thread; null stands for both a failed and a refused request.
     */
    fun onAppListResult(appList: AppList?)
}
