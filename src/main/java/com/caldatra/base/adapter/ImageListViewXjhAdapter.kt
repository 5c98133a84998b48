/*
 * Adapter for Xjh image rows: each bind builds a full URL from bean.img, queues a Glide request
 * and passes that URL to XjhImageTarget, which hides both the loading view and the title when the
 * image arrives.
 */
package com.caldatra.base.adapter

import android.widget.ImageView
import android.widget.TextView
import com.caldatra.base.R
import com.caldatra.base.bean.XjhImage
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageListViewXjhAdapter : BaseQuickAdapter<XjhImage,
        BaseViewHolder>(R.layout.item_xjh_view_layout_v) {

    init {
        // 注册 item 的子 view
        addChildClickViewIds(R.id.rootView)
    }

    override fun convert(viewHolder: BaseViewHolder, bean: XjhImage) {
        val loadingView = viewHolder.getView<ImageView>(R.id.loading)
        val titleView = viewHolder.getView<TextView>(R.id.title)
        val imgUrl: String = "http:" + bean.img
        Glide.with(context).asDrawable().load(imgUrl).thumbnail(0.1F).centerInside()
            .priority(Priority.IMMEDIATE).into(
                XjhImageTarget(
                    loadingView,
                    this,
                    imgUrl,
                    viewHolder,
                    titleView
                )
            )
    }
}
