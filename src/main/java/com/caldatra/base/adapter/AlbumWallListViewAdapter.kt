/*
 * Binds album entries to list rows: for each non-null item, the name goes into a text view and the
 * cover string is loaded by Glide into an image view.
 */
package com.caldatra.base.adapter

import android.widget.ImageView
import android.widget.TextView
import com.caldatra.base.R
import com.caldatra.base.bean.wall.AlbumWallPagerRes
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AlbumWallListViewAdapter: BaseQuickAdapter<AlbumWallPagerRes.AlbumBean?,
        BaseViewHolder>(R.layout.item_photo_album_view_layout) {
    override fun convert(viewHolder: BaseViewHolder, bean: AlbumWallPagerRes.AlbumBean?) {
        if (bean == null)
            return
        val text1 = viewHolder.getView<TextView>(R.id.txt1)
        val tp1 = viewHolder.getView<ImageView>(R.id.tp1)

        text1.text = bean.name
        // Glide shows a 10%-size thumbnail first, then scales the full image to fit inside the
        // view with its aspect ratio kept, and runs the request at top priority.
        Glide.with(context)
            .load(bean.cover)
            .thumbnail(0.1f)
            .fitCenter()
            .priority(Priority.IMMEDIATE)
            .into(tp1)
    }
}
