/*
 * Requests a daily news summary from ApiHttpUtils with this activity as the callback. onMiniNews
 * then loads the head image, sets the date and weiyu text, and joins the news items into one text
 * block.
 */
package com.caldatra.spirit.normal

import android.graphics.Bitmap
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import display.DensityUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityDayNewsBinding
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.HashMap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import net.api.ApiHttpUtils
import net.api.MiniNewsCallback

@Route(path = "/spirit/DayNewsActivity")
class DayNewsActivity:BaseVBActivity<ActivityDayNewsBinding>(R.layout.activity_day_news),
    MiniNewsCallback {

    var logTag = "DayNewsActivity";

    /**
     * A null map is ignored. Any exception during the conversion is swallowed, so views that were
     * not yet filled keep their layout defaults.
     */
    override fun onMiniNews(data: HashMap<String, Any>?) {
        data?.let {
            try {
                Glide.with(this)
                    .asBitmap()
                    .load(it["head_image"])
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            TransitionManager.beginDelayedTransition(binding.rootLayout, AutoTransition())
                            binding.img.setImageBitmap(resource)
                            binding.img.layoutParams.height = DensityUtils.dp2px(this@DayNewsActivity, 100.0F);
                        }
                    })
                binding.date.text = it["date"] as CharSequence?
                binding.weiyu.text = it["weiyu"] as CharSequence?

                val buffer = StringBuffer()
                // The news value is turned back into JSON and parsed into an ArrayList<String>,
                // whatever type it had in the map.
                val listNews: ArrayList<String> =
                    Gson().fromJson(
                        Gson().toJson(it["news"]),
                        NewsListTypeToken().type
                    )

                // Each item is followed by a blank line.
                for (new in listNews.toTypedArray()) {
                    buffer.append(new).append("\n\n")
                }


                binding.news.text = buffer.toString()
            }catch (e:Exception){
                // 数据转化错误
            }
        }
    }

    override fun onPreInit() {
        setTransparentStatusBar();
        setupTitle()
        setupBackButton()
        setupFavoriteButton()

        ApiHttpUtils.loadMiniNews(this,this)
    }

    /**
     * This subclass captures the generic list type so that Gson can deserialize it.
     */
    class NewsListTypeToken : TypeToken<ArrayList<String>>()
}
