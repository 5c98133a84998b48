/*
 * Shows the vertical wallpaper categories in a list, and tapping one opens
 * WallpaperCategoryDetailActivity with that item's id as the "id" extra. After a loading dialog is
 * shown, two requests run. The Rx request through ApiHolder only parses its body into a
 * CategoryResBean and logs it. The HttpRequest callback parses its body in three Gson steps and
 * hands the resulting category list to the adapter. Each path dismisses the loading dialog when it
 * ends.
 */
package com.caldatra.spirit.photo

import android.content.Intent
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.AlbumWallListViewAdapter
import com.caldatra.base.bean.wall.AlbumWallPagerRes
import com.caldatra.base.bean.wall.CategoryResBean
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityWallpaperBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.api.ApiHolder
import http.HttpRequest
import callback.StringCallback
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class WallpaperCategoryActivity : BaseVBActivity<ActivityWallpaperBinding>(R.layout.activity_wallpaper) {

    private val tag: String = WallpaperCategoryActivity::class.java.simpleName

    /**
     * Each field holds one parse stage from the last HttpRequest callback; if a later step throws,
     * the earlier fields keep their new values and the later ones keep their old ones.
     */
    private var responseMap: HashMap<String, Any> = hashMapOf()
    private var resultMap: HashMap<String, Any> = hashMapOf()
    private var categories: ArrayList<AlbumWallPagerRes.AlbumBean?> = arrayListOf()

    private val adapter = AlbumWallListViewAdapter()

    /**
     * Each TypeToken subclass keeps its full generic type at runtime, so Gson can build the typed
     * HashMap, bean or ArrayList despite type erasure.
     */
    class CategoryResponseMapToken : TypeToken<HashMap<String, Any>>()
    class CategoryResBeanToken : TypeToken<CategoryResBean>()
    class CategoryFetchMapToken : TypeToken<HashMap<String, Any>>()
    class CategoryResultMapToken : TypeToken<HashMap<String, Any>>()
    class CategoryListToken : TypeToken<ArrayList<AlbumWallPagerRes.AlbumBean?>>()

    override fun onPreInit() {
            setTransparentStatusBar()
            setupBackButton()
            setupTitle()

            binding.recyclerView.run {
                // A cache of 9999 item views keeps almost every created row cached instead of
                // sending it to the recycled pool.
                setItemViewCacheSize(9999)
                adapter = this@WallpaperCategoryActivity.adapter
            }
            // The item's id is read from the adapter at the clicked position, and a null item puts
            // a null "id" extra on the intent.
            adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                startActivity(Intent(this, WallpaperCategoryDetailActivity::class.java).putExtra("id", adapter.getItem(position)?.id))
            }

            showLoadingDialog(this)

            // wallpaper model category
            ApiHolder.wallpaperApi?.verticalCategories
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Observer<String> {
                    override fun onSubscribe(d: Disposable) {
                    }
                    // The "res" value comes back from Gson as a generic map, so it is written back
                    // to JSON and parsed again into CategoryResBean; the result is only logged and
                    // never reaches the adapter.
                    override fun onNext(response: String) {
                        try {
                            // model response
                            val responseMap: HashMap<String, Any> = Gson().fromJson(response, CategoryResponseMapToken().type)
                            // model res
                            val res: CategoryResBean  = Gson().fromJson(Gson().toJson(responseMap["res"]), CategoryResBeanToken().type)
                            LogUtils.d(tag, "model model res" + res)
                        } catch (e: Exception) {
                            dismissLoadingDialog()
                        }
                    }
                    // onComplete and onError both dismiss the dialog, so the Rx path closes it
                    // even when the HttpRequest path has not finished.
                    override fun onComplete() {
                        dismissLoadingDialog()
                    }
                    override fun onError(error: Throwable) {
                        dismissLoadingDialog()
                    }
                })

            HttpRequest.get(this@WallpaperCategoryActivity, "http://service.picasso.adesk.com/v1/vertical/category")
                .addHeader("Charset", "UTF-8")
                .callback(object : StringCallback {
                    override fun onResponse(response: String, error: Exception?) {
                        // Each nested value is turned back into JSON and parsed again, first "res"
                        // into a map and then its "category" entry into the album list.
                        try {
                            // response
                            responseMap = Gson().fromJson(response, CategoryFetchMapToken().type)

                            // result
                            resultMap = Gson().fromJson(Gson().toJson(responseMap["res"]), CategoryResultMapToken().type)

                            // categories
                            categories = Gson().fromJson(Gson().toJson(resultMap["category"]), CategoryListToken().type)
                            // setList replaces everything the adapter shows with the parsed
                            // categories.
                            adapter.setList(categories)

                        } catch (e: Exception) {
                        } finally {
                            // The dialog is dismissed in finally, so it closes whether the parse
                            // succeeds or throws.
                            dismissLoadingDialog()
                        }
                    }
                })
                .execute()
    }
}
