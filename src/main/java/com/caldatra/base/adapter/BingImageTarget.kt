/*
 * Glide target for a Bing row: once the adapter's first request delivers a drawable, it hides the
 * loading view and loads the same URL again into the holder's tp1 view, leaving the delivered
 * drawable unused.
 */
package com.caldatra.base.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.caldatra.base.R
import com.caldatra.base.bean.ImageListBingBean
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BingImageTarget(
    val loadingView: ImageView,
    val adapter: ImageListViewBingAdapter,
    val bean: ImageListBingBean,
    val holder: BaseViewHolder
) : SimpleTarget<Drawable>() {
    /**
     * No failure callback is overridden, so if the load fails the loading view is left as it was.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        loadingView.visibility = View.GONE
        Glide.with(adapter.context).load(bean.url)
            .thumbnail(0.1F)
            .centerInside()
            .priority(Priority.IMMEDIATE)
            .into(holder.getView<ImageView>(R.id.tp1))
    }
}
