package herodata

import android.content.Context
import android.os.Handler
import com.caldatra.base.widget.utils.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.api.HttpClient
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** The Honor of Kings hero list (pvp.qq.com's herolist.json), read on the app's HTTP client. */
object VMUtils {
    private const val HERO_LIST = "https://pvp.qq.com/web201605/js/herolist.json"

    /**
     * Reads the hero list and hands it, with an empty skin list, to the listener on the main
     * thread; a failed request or an unreadable or empty answer is only logged.
     */
    @JvmStatic
    fun requestServer(context: Context, listener: HeroDataListener) {
        // OkHttp calls back on its own threads; posting through this main-looper Handler is what
        // puts the listener on the main thread.
        val main = Handler(context.mainLooper)
        HttpClient.getClient().newCall(Request.Builder().url(HERO_LIST).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.d("VMUtils", "hero list failed: $e")
            }

            override fun onResponse(call: Call, response: Response) {
                val heroes: ArrayList<HashMap<String, Any>>? = try {
                    response.use {
                        // This runs inside use, so the response is closed even when a non-2xx
                        // status is thrown. That status is then logged below, like an unreadable
                        // body.
                        if (!it.isSuccessful) throw IOException("HTTP " + it.code)
                        Gson().fromJson(it.body!!.string(), object : TypeToken<ArrayList<HashMap<String, Any>>>() {}.type)
                    }
                } catch (e: Exception) {
                    LogUtils.d("VMUtils", "hero list unreadable: $e")
                    null
                }
                // An empty JSON array is treated like a failure: it never reaches the listener.
                if (!heroes.isNullOrEmpty()) {
                    main.post { listener.onHeroData(ArrayList(), heroes) }
                }
            }
        })
    }
}
