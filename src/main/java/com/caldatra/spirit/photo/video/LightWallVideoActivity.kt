/*
 * Shows a list of video wallpaper categories. On creation it shows a loading dialog and requests
 * the category search data from the router service on an IO thread. On the main thread it parses
 * the JSON string into a LightVideoCategoryRes, whose category list fills categoryAdapter. The
 * loading dialog is dismissed when the stream completes or errors, or when parsing fails.
 */
package com.caldatra.spirit.photo.video

import api.RetrofitServiceManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.wall.LightVideoCategoryRes
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.adapter.LightVideoWallListViewAdapter
import com.caldatra.spirit.databinding.ActivityWallvideoBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Route(path = "/spirit/LightWallvideoActivity")
class LightWallVideoActivity : BaseVBActivity<ActivityWallvideoBinding>(R.layout.activity_wallvideo) {
    internal val tag = LightWallVideoActivity::class.java.simpleName

    internal val categoryAdapter = LightVideoWallListViewAdapter()
    /**
     * Holds the last parsed top-level response. It starts empty and is replaced on each emission.
     */
    internal var dataMap = HashMap<String, Any>()
    override fun initView() {
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        binding.recyclerView.setItemViewCacheSize(9999)
        showLoadingDialog(this)
        binding.recyclerView.setAdapter(categoryAdapter)
        RetrofitServiceManager.router?.lightVideoSearchData
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Observer<String?> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(next: String) {
                        try {
                            // Parsing takes two steps: the whole string becomes a generic map,
                            // then the value under "res" is re-serialized and parsed into the
                            // typed bean. If "res" is absent, Gson yields null and the non-null
                            // cast throws, which the catch below handles.
                            dataMap = Gson().fromJson<Any>(next, object : TypeToken<HashMap<String?, Any?>?>() {}.type) as HashMap<String, Any>
                            val res = Gson().fromJson<Any>(Gson().toJson(dataMap["res"]), object : TypeToken<LightVideoCategoryRes?>() {}.type) as LightVideoCategoryRes
                            categoryAdapter.setList(res.category)
                            LogUtils.d(tag, "model model" + res.category)
                        } catch (e: Exception) {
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
