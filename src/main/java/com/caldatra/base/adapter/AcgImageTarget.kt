/*
 * Glide target for an ACG row that waits for the adapter's first request, then hides the row's
 * loading view, starts a second load of the same URL into the holder's tp1 view and shows the
 * picture size in the title; the drawable passed in is not displayed.
 */
package com.caldatra.base.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.caldatra.base.R
import com.caldatra.base.bean.AcgImage
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class AcgImageTarget(
    val loadingView: ImageView,
    val adapter: ImageListViewAcgAdapter,
    val bean: AcgImage,
    val holder: BaseViewHolder,
    val titleView: TextView
) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        loadingView.visibility = View.GONE
        Glide.with(adapter.context).load(bean.imgurl)
            .thumbnail(0.1F)
            .centerInside()
            .priority(Priority.IMMEDIATE)
            .into(holder.getView<ImageView>(R.id.tp1))
        titleView.visibility = View.VISIBLE
        // Example: width 1920 and height 1080 give the text "w:1920 h:1080".
        titleView.text = "w:" + bean.width + " h:" + bean.height
    }
}
