/*
 * Renders news items as rows and opens an item in the "/base/WebNewsCommonActivity" route when it
 * is tapped. The picture area is resized according to whether the item has a picture and a
 * description. convert reads one NewsInfoData per row plus the adapter-wide updateTimes string, so
 * every row shows the same update time.
 */
package com.caldatra.base.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.R
import com.caldatra.base.bean.NewsInfoData
import com.caldatra.base.utils.TextUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import display.DensityUtils

class NewListViewAdapter: BaseQuickAdapter<NewsInfoData, BaseViewHolder>(R.layout.item_news_view_layout){

    init {
        addChildClickViewIds(R.id.rootView)
    }
    /**
     * Must be assigned before the first row is bound; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var updateTimes:String
    override fun convert(viewHolder: BaseViewHolder, bean: NewsInfoData) {
        val title = viewHolder.getView<TextView>(R.id.title)
        Glide.with(context).load(bean.pic)
            .centerInside().priority(
                Priority.IMMEDIATE
            ).into(viewHolder.getView<ImageView>(R.id.tp1))
        // Each bind forces the title visible, whatever state the reused row view had.
        title.visibility = View.VISIBLE
        title.text = bean.title
        viewHolder.getView<TextView>(R.id.updateTime).text = updateTimes
        viewHolder.getView<TextView>(R.id.hot).text = bean.hot
        viewHolder.getView<TextView>(R.id.desc).text = bean.desc

        //设置item ImageView 大小
        val params = viewHolder.getView<ImageView>(R.id.tp1).layoutParams
        // Size rule: no pic and no desc gives width 0 and height 50dp; no pic with a desc gives
        // width 0 and height 100dp; a pic gives a 100dp by 100dp square. DensityUtils.dp2px
        // converts each dp value to pixels for the current context.
        if(TextUtil.isEmpty(bean.pic)){
            params.width = 0
            if(TextUtil.isEmpty(bean.desc)){
                params.height = DensityUtils.dp2px(context,50f)
            }else{
                params.height = DensityUtils.dp2px(context,100f)
            }
        }else{
            params.height = DensityUtils.dp2px(context,100f)
            params.width = DensityUtils.dp2px(context,100f)
        }
        // Rebinding on each call keeps the click tied to this row's current bean, whose url and
        // title go to openWebPage.
        viewHolder.getView<ConstraintLayout>(R.id.rootView)
            .setOnClickListener {
                openWebPage(bean,it)
        }
    }

    companion object{
        fun openWebPage(bean: NewsInfoData, view: View){
            ARouter.getInstance().build("/base/WebNewsCommonActivity")
                .withString("web_view_extra_title", bean.title)
                .withString("web_view_extra_url", bean.url)
                .withInt("web_view_extra_direction", 1)
                .navigation()
        }
    }

}
