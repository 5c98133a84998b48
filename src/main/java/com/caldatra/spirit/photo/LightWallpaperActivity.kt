/*
 * Shows light wallpaper categories in a list. On pre-init it sets up the title bar and attaches
 * the adapter. It then shows a loading dialog and requests the category JSON from the wallpaper
 * API on the io scheduler. The response is observed on the main thread, unwrapped from its map
 * envelope into LightCategoryRes and handed to the adapter. The loading dialog closes on
 * completion, on error or on a parse failure.
 */
package com.caldatra.spirit.photo

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.wall.LightCategoryRes
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.adapter.LightWallListViewAdapter
import com.caldatra.spirit.databinding.ActivityWallpaperBinding
import com.google.gson.Gson

import app.net.WallpaperApi

import net.api.ApiHolder

import io.reactivex.Observer

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

@Route(path = "/spirit/LightWallpaperActivity")
class LightWallpaperActivity : BaseVBActivity<ActivityWallpaperBinding>(R.layout.activity_wallpaper) {

    private val tag = LightWallpaperActivity::class.java.simpleName


    private var dataMap: HashMap<String?, Any?> = HashMap()
    private val adapter = LightWallListViewAdapter()

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupFavoriteButton()
        setupBackButton()

        // Keeps up to 9999 off-screen rows cached, so scrolling back reuses bound views instead of
        // rebinding them.
        binding.recyclerView.setItemViewCacheSize(9999)
        showLoadingDialog(this@LightWallpaperActivity)
        binding.recyclerView.adapter = adapter
        val wallpaperApi: WallpaperApi? = ApiHolder.wallpaperApi
        val observable = wallpaperApi?.lightCategories
        observable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Observer<String> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(strType: String) {
                        try {
                            // Parsing takes two steps. The body first becomes a generic map, then
                            // only its "res" entry is re-serialized and parsed as
                            // LightCategoryRes.
                            dataMap = Gson().fromJson(strType, WallMapTypeToken().type)
                            val lightCategoryRes: LightCategoryRes = Gson().fromJson(Gson().toJson(dataMap["res"]), LightCategoryTypeToken().type)
                            adapter.setList(lightCategoryRes.category)
                            LogUtils.d(tag, "model model" + lightCategoryRes.category)
                        } catch (e: Exception) {
                            // On success, onComplete closes the dialog. This branch only covers
                            // parse failures, which leave the adapter's list as it was.
                            dismissLoadingDialog()
                        }
                    }

                    override fun onError(e: Throwable) {
                        dismissLoadingDialog()
                    }

                    override fun onComplete() {
                        dismissLoadingDialog()
                    }
                })
    }
}
