/*
 * Shows each wallpaper category as a card with its name and cover image, and opens the wallpaper
 * detail screen when the card is tapped. convert fills the card's views from one item and loads
 * the cover through Glide. The click goes to the companion's openDetail, which builds an explicit
 * Intent that carries the item's name and id and starts the activity from the adapter's context.
 */
package com.caldatra.spirit.adapter

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.caldatra.base.R
import com.caldatra.base.bean.wall.LightCategoryRes
import com.caldatra.spirit.photo.LightWallpaperDetailActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.card.MaterialCardView

class LightWallImageListViewAdapter : BaseQuickAdapter<LightCategoryRes.CategoryBean, BaseViewHolder>(
    R.layout.item_photo_view_layout
) {
    override fun convert(holder: BaseViewHolder, item: LightCategoryRes.CategoryBean) {
        val cardView: MaterialCardView = holder.getView(R.id.cardview1)
        val txt: TextView = holder.getView(R.id.txt1)
        val view: ImageView = holder.getView(R.id.tp1)
        txt.text = item?.name
        // thumbnail(0.1f) makes Glide show a copy at a tenth of full size while the full cover
        // loads, and centerCrop fills the ImageView by cropping whatever overflows.
        val shaRequestOptions: RequestBuilder<Drawable> =
            Glide.with(context).load(item?.cover).thumbnail(0.1f).centerCrop() as RequestBuilder<Drawable>
        // IMMEDIATE priority places this load ahead of lower-priority Glide requests, so visible
        // covers are fetched first.
        val shaRequest: RequestBuilder<Drawable> = shaRequestOptions.priority(Priority.IMMEDIATE) as RequestBuilder<Drawable>
        shaRequest.into(view)
        // A new listener is set on every bind, so a recycled card always opens the item it
        // currently shows.
        cardView.setOnClickListener {
            openDetail(this,item, it)
        }
    }
    companion object{
        /**
         * Both extras are null when item is null, and the key strings "bt" and "id" are the only
         * link between this intent and the screen it starts.
         */
        fun openDetail(adapter: LightWallImageListViewAdapter, item: LightCategoryRes.CategoryBean?, view: View) {
            val intent: Intent = Intent()
            intent.setClass(adapter.context, LightWallpaperDetailActivity::class.java)
            intent.putExtra("bt",item?.name)
            intent.putExtra("id",item?.id)
            adapter.context.startActivity(intent)
        }

    }
}
