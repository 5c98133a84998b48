/*
 * Adapter for scene image rows that shares item_scene_view_layout with the ACG adapter; each bind
 * queues a Glide request whose SceneImageTarget later hides the loading view, loads tp1 and shows
 * the size from bean.info.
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

class ImageListViewSceneAdapter : BaseQuickAdapter<SceneBean,
        BaseViewHolder>(R.layout.item_scene_view_layout) {

    init {
        // 注册 item 的子 view
        addChildClickViewIds(R.id.rootView)
    }

    override fun convert(viewHolder: BaseViewHolder, bean: SceneBean) {
        // Both views are looked up now and handed to the target, which changes them only when the
        // request succeeds.
        val loadingView = viewHolder.getView<ImageView>(R.id.loading)
        val titleView = viewHolder.getView<TextView>(R.id.title)

        Glide.with(context).asDrawable().load(bean.imgurl).thumbnail(0.1F).centerInside()
            .priority(Priority.IMMEDIATE).into(
                SceneImageTarget(
                    loadingView,
                    this,
                    bean,
                    viewHolder,
                    titleView
                )
            )
    }
}
