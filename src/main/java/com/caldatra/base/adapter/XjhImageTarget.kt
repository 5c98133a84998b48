/*
 * Glide target for Xjh rows: once the first request succeeds, it hides the loading view, loads the
 * already prefixed imgUrl into tp1 again and hides the title, so Xjh rows show no size text.
 */
package com.caldatra.base.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.caldatra.base.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class XjhImageTarget(
    val loadingView: ImageView,
    val adapter: ImageListViewXjhAdapter,
    val imgUrl: String,
    val holder: BaseViewHolder,
    val titleView: TextView
) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        loadingView.visibility = View.GONE
        Glide.with(adapter.context).load(imgUrl)
            .thumbnail(0.1F)
            .centerInside()
            .priority(Priority.IMMEDIATE)
            .into(holder.getView<ImageView>(R.id.tp1))
        // Unlike the other targets, this one sets the title to GONE instead of filling it in.
        titleView.visibility = View.GONE
    }
}
