/*
 * Variant of the scene adapter bound to item_scence_view_layout_v: it queues a Glide request for
 * bean.imgurl and lets SceneVImageTarget show the image and its size once the request completes.
 */
package com.caldatra.base.adapter

import android.widget.ImageView
import android.widget.TextView
import com.caldatra.base.R
import com.caldatra.base.bean.SceneBean
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageListViewSceneAdapterV : BaseQuickAdapter<SceneBean,
        BaseViewHolder>(R.layout.item_scence_view_layout_v) {

    init {
        // 注册 item 的子 view
        addChildClickViewIds(R.id.rootView)
    }

    override fun convert(viewHolder: BaseViewHolder, bean: SceneBean) {
        val loadingView = viewHolder.getView<ImageView>(R.id.loading)
        val titleView = viewHolder.getView<TextView>(R.id.title)
        val imageView = viewHolder.getView<ImageView>(R.id.tp1)
        // The URL is read once, so the request, the target and the view tag all use the same
        // string.
        val imgUrl: String = bean.imgurl
        Glide.with(context).asDrawable().load(imgUrl).thumbnail(0.1F).centerInside()
            .priority(Priority.IMMEDIATE).into(
                SceneVImageTarget(
                    loadingView,
                    this,
                    imgUrl,
                    viewHolder,
                    titleView,
                    bean,
                )
            )
        // The tag is set on the tp1 view after the request has been queued.
        imageView.tag = imgUrl
    }
}
