/*
 * Glide target for scene rows: when the adapter's first request succeeds, it hides the loading
 * view, starts a second load of bean.imgurl into the holder's tp1 view and writes the width and
 * height from bean.info into the title.
 */
package com.caldatra.base.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.caldatra.base.R
import com.caldatra.base.bean.SceneBean
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class SceneImageTarget(
    val loadingView: ImageView,
    val adapter: ImageListViewSceneAdapter,
    val bean: SceneBean,
    val holder: BaseViewHolder,
    val titleView: TextView
) : SimpleTarget<Drawable>() {
    /**
     * The drawable delivered here is not used.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        loadingView.visibility = View.GONE
        Glide.with(adapter.context).load(bean.imgurl)
            .thumbnail(0.1F)
            .centerInside()
            .priority(Priority.IMMEDIATE)
            .into(holder.getView<ImageView>(R.id.tp1))
        titleView.visibility = View.VISIBLE
        // For example, info.width 1080 and info.height 1920 give "w:1080 h:1920".
        titleView.text = "w:" + bean.info.width + " h:" + bean.info.height
    }
}
