/*
 * Both lists take the same path: load enqueues the Retrofit call, and each Retrofit callback posts
 * one result to the main looper. The result is null for an error status, an empty body or a failed
 * call.
 */
package request

import android.content.Context
import android.os.Handler
import com.caldatra.base.api.AppApi
import com.caldatra.base.model.AppList
import com.google.gson.Gson
import net.api.ServiceLocator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The recommended apps and games of the app's server (AppApi). Each answer comes to its screen on
 * the main thread, as an AppList, or null when the request failed or the server refused it.
 */
object AppListRequest {

    /**
     * Looked up from the ServiceLocator on first use, not when the object loads.
     */
    private val api: AppApi by lazy { ServiceLocator.getInstance().getService(AppApi::class.java) }

    @JvmStatic
    fun loadApps(context: Context, callback: AppListCallback) = load(context, api.getAppList(), callback)

    @JvmStatic
    fun loadGames(context: Context, callback: AppListCallback) = load(context, api.getGameList(), callback)

    private fun load(context: Context, call: Call<Any>, callback: AppListCallback) {
        // Built from the context's main looper, so the result reaches the callback on the main
        // thread whichever thread Retrofit answers on.
        val main = Handler(context.mainLooper)
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                val body = response.body()
                // The body comes untyped (maps and lists); Gson reads it again as an AppList.
                val list = if (response.isSuccessful && body != null) Gson().run { fromJson(toJsonTree(body), AppList::class.java) } else null
                main.post { callback.onAppListResult(list) }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                main.post { callback.onAppListResult(null) }
            }
        })
    }
}
