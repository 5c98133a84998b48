package com.caldatra.spirit.photo

import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.WallpaperVerticalListViewAdapter
import com.caldatra.base.bean.wall.WallpagerVerticalRes
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityWallpaperBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import http.HttpRequest
import callback.StringCallback

/**
 * This screen reuses the wallpaper layout and lists the wallpapers of the category its "id" extra
 * names, parsing them the same way as the category screen parses its list.
 */
class WallpaperCategoryDetailActivity : BaseVBActivity<ActivityWallpaperBinding>(R.layout.activity_wallpaper) {

    private val tag: String = WallpaperCategoryDetailActivity::class.java.simpleName

    private var responseMap: HashMap<String, Any> = hashMapOf()
    private var resultMap: HashMap<String, Any> = hashMapOf()
    private var wallpapers: ArrayList<WallpagerVerticalRes.VerticalBean> = arrayListOf()
    private val adapter = WallpaperVerticalListViewAdapter()

    /**
     * Each TypeToken subclass keeps its generic type for Gson at runtime.
     */
    class DetailResponseMapToken : TypeToken<HashMap<String, Any>>()
    class DetailResultMapToken : TypeToken<HashMap<String, Any>>()

    override fun onPreInit() {
            setTransparentStatusBar()
            setupBackButton()
            setupTitle()

            binding.recyclerView.run {
                setItemViewCacheSize(9999)
                adapter = this@WallpaperCategoryDetailActivity.adapter
            }

            // The loading dialog stays up until the single request below calls back.
            showLoadingDialog(this)

            HttpRequest.get(this@WallpaperCategoryDetailActivity, "http://service.picasso.adesk.com/v1/vertical/category/${intent.getStringExtra("id")}/vertical")
                .addHeader("Charset", "UTF-8")
                .callback(object : StringCallback {
                    // The body is parsed in three steps: the whole response, its "res" map, then
                    // the "vertical" list. A failure at any step leaves earlier fields set and
                    // later ones unchanged.
                    override fun onResponse(response: String, error: Exception?) {
                        try {
                            // response
                            responseMap = Gson().fromJson(response, DetailResponseMapToken().type)

                            // result
                            resultMap = Gson().fromJson(Gson().toJson(responseMap["res"]), DetailResultMapToken().type)

                            // wallpapers
                            wallpapers = Gson().fromJson(Gson().toJson(resultMap["vertical"]), VerticalBeanListTypeToken().type)
                            adapter.setList(wallpapers)

                        } catch (e: Exception) {
                        } finally {
                            // The dialog closes whether parsing worked or not.
                            dismissLoadingDialog()
                        }
                    }
                })
                .execute()
    }
}
