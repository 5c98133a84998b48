/*
 * Adapter for Bing image rows using the same two-step load: the request made here only triggers
 * BingImageTarget, which then hides the loading view and fills tp1.
 */
package com.caldatra.base.adapter

import android.widget.ImageView
import android.widget.TextView
import com.caldatra.base.R
import com.caldatra.base.bean.ImageListBingBean
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageListViewBingAdapter : BaseQuickAdapter<ImageListBingBean,
        BaseViewHolder>(R.layout.item_image_view_layout) {

    init {
        // 注册 item 的子 view
        addChildClickViewIds(R.id.rootView)
    }

    override fun convert(viewHolder: BaseViewHolder, bean: ImageListBingBean) {
        val loadingView = viewHolder.getView<ImageView>(R.id.loading)
        Glide.with(context).asDrawable().load(bean.url).thumbnail(0.1F).centerInside()
            .priority(Priority.IMMEDIATE).into(
                BingImageTarget(
                    loadingView,
                    this,
                    bean,
                    viewHolder
                )
            )

        // The title is set straight from the bean at bind time, not after loading, and its
        // visibility is never changed here.
        viewHolder.getView<TextView>(R.id.title).text = bean.title
    }
}
