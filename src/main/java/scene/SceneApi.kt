package scene

import android.content.Context
import api.ApiRequests
import com.caldatra.base.api.VvhanApiUrl
import com.caldatra.base.bean.SceneBean

/**
 * The random pictures of api.vvhan.com, one a request: cartoons (acgimg), phone wallpapers
 * (mobil.girl), PC wallpapers (girl) and scenery (view). The screen gets each answer, null when
 * it could not be had.
 */
object SceneApi {

    /**
     * All four ask paths of the same host and get the same SceneBean shape back.
     */
    fun <T> getKatongImage(activity: T) where T : Context, T : SceneCallback = get(activity, VvhanApiUrl.acgimg)

    fun <T> getMobileImage(activity: T) where T : Context, T : SceneCallback = get(activity, VvhanApiUrl.mobileimg)

    fun <T> getPcImage(activity: T) where T : Context, T : SceneCallback = get(activity, VvhanApiUrl.girlimg)

    fun <T> getSceneImage(activity: T) where T : Context, T : SceneCallback = get(activity, VvhanApiUrl.view)

    private fun <T> get(activity: T, path: String) where T : Context, T : SceneCallback {
        // Every answer, null included, goes to all three callbacks in this order. Each is empty by
        // default, so a screen overrides only the name it uses.
        ApiRequests.getJson(activity, ApiRequests.vvhan(path), SceneBean::class.java) { bean ->
            activity.onSceneLoaded(bean)
            activity.onSceneReceived(bean)
            activity.onSceneImage(bean)
        }
    }
}
