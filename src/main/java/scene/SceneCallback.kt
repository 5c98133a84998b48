package scene

import com.caldatra.base.bean.SceneBean

/** The screen a [SceneApi] picture goes to, under the name the screen gives its method. */
interface SceneCallback {
    /**
     * Empty defaults let a screen implement only the one name it needs.
     */
    fun onSceneLoaded(bean: SceneBean?) {}
    fun onSceneReceived(bean: SceneBean?) {}
    fun onSceneImage(bean: SceneBean?) {}
}
