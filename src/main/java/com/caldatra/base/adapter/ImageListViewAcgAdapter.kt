/*
 * Adapter for ACG image rows: each bind starts a Glide request whose completion goes to an
 * AcgImageTarget, which then toggles the row's loading and title views and loads the image into
 * tp1.
 */
package com.caldatra.base.adapter

import android.widget.ImageView
import android.widget.TextView
import com.caldatra.base.R
import com.caldatra.base.bean.AcgImage
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageListViewAcgAdapter : BaseQuickAdapter<AcgImage, BaseViewHolder>(R.layout.item_scene_view_layout) {

    init {
        // 注册 item 的子 view
        addChildClickViewIds(R.id.rootView)
    }

    override fun convert(viewHolder: BaseViewHolder, bean: AcgImage) {
        val loadingView = viewHolder.getView<ImageView>(R.id.loading)
        val titleView = viewHolder.getView<TextView>(R.id.title)
        // The request shows a thumbnail at 10% size first, fits the image inside its bounds
        // without cropping, and runs at immediate priority.
        Glide.with(context).asDrawable().load(bean.imgurl).thumbnail(0.1F).centerInside()
            .priority(Priority.IMMEDIATE).into(
                AcgImageTarget(
                    loadingView,
                    this,
                    bean,
                    viewHolder,
                    titleView,
                )
            )
    }
}
