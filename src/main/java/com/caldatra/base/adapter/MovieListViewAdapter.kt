/*
 * Binds Douban movie entries into list rows and opens the tapped movie's page in a routed web
 * screen. convert fills each recycled row from one DoubanData: it requests the poster from
 * info.imgurl, sets the title, pingfen and yanyuan texts, and attaches a click handler. That
 * handler and any outside caller share openWebPage, which passes the title and info.url to the
 * "/base/WebCommonActivity" route with direction 1.
 */
package com.caldatra.base.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.R
import com.caldatra.base.bean.DoubanData
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.bumptech.glide.request.target.SimpleTarget

import com.bumptech.glide.request.transition.Transition

class MovieListViewAdapter :BaseQuickAdapter<DoubanData, BaseViewHolder>(R.layout.item_movie_view_layout){

    init {
       this.addChildClickViewIds(R.id.rootView)
    }

    override fun convert(viewHolder: BaseViewHolder, bean: DoubanData) {
        // The poster URL is first fetched into a throwaway SimpleTarget. Only when that request
        // delivers a drawable does a second request for the same URL start into tp1, so if the
        // first load fails the image view keeps whatever it showed before.
        Glide.with(context).asDrawable().load(bean.info.imgurl)
            .thumbnail(0.1f).centerInside().priority(
                Priority.IMMEDIATE
            ).into(object : SimpleTarget<Drawable>(){
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    Glide.with(context).load(bean.info.imgurl)
                        .thumbnail(0.1f).centerInside().priority(
                            Priority.IMMEDIATE
                        ).into(viewHolder.getView<ImageView>(R.id.tp1))
                }

            })
       viewHolder.getView<TextView>(R.id.title).text = bean.title
       viewHolder.getView<TextView>(R.id.score).text = bean.info.pingfen
       viewHolder.getView<TextView>(R.id.content).text = bean.info.yanyuan
       // The listener is replaced on every bind, so a reused row always opens the page of the bean
       // it currently shows.
       viewHolder.getView<ConstraintLayout>(R.id.rootView)
           .setOnClickListener {
               openWebPage(bean,it)
           }
    }

    companion object{
        fun openWebPage(bean: DoubanData, view: View){
            ARouter.getInstance().build("/base/WebCommonActivity")
                .withString("web_view_extra_title", bean.title)
                .withString("web_view_extra_url", bean.info.url)
                .withInt("web_view_extra_direction", 1)
                .navigation()
        }
    }
}
