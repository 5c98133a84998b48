/*
 * Glide target for the scene variant adapter: it works like the scene target but reloads the
 * separately passed imgUrl, which the adapter reads from bean.imgurl, while the size text still
 * comes from bean.info.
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

class SceneVImageTarget(
    val loadingView: ImageView,
    val adapter: ImageListViewSceneAdapterV,
    val imgUrl: String,
    val holder: BaseViewHolder,
    val titleView: TextView,
    val bean: SceneBean
) : SimpleTarget<Drawable>() {
    /**
     * Nothing here handles a failed load, so in that case the loading view and the title keep
     * their previous state.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        loadingView.visibility = View.GONE
        Glide.with(adapter.context).load(imgUrl)
            .thumbnail(0.1F)
            .centerInside()
            .priority(Priority.IMMEDIATE)
            .into(holder.getView<ImageView>(R.id.tp1))
        titleView.visibility = View.VISIBLE
        titleView.text = "w:" + bean.info.width + " h:" + bean.info.height
    }
}
