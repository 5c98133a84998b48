/*
 * Lists Weibo hot-search entries with their title and a hot value prefixed with "热度: ". Tapping a
 * row opens the entry's url through the "/base/WebCommonActivity" route. convert fills each
 * recycled row and rebinds the click each time, so the handler always refers to the current bean.
 * openWebPage sets the same three extras used by the movie adapter, with direction 1.
 */
package com.caldatra.base.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.R
import com.caldatra.base.bean.WeiBoData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NewWeiboViewAdapter: BaseQuickAdapter<WeiBoData, BaseViewHolder>(R.layout.item_weibo_view_layout){

    init {
        addChildClickViewIds(R.id.rootView)
    }
    lateinit var updateTime:String

    companion object{
        fun openWebPage(bean: WeiBoData, view: View){
            ARouter.getInstance().build("/base/WebCommonActivity")
                .withString("web_view_extra_title", bean.title)
                .withString("web_view_extra_url", bean.url)
                .withInt("web_view_extra_direction", 1)
                .navigation()
        }
    }
    override fun convert(viewHolder: BaseViewHolder, bean: WeiBoData) {
        val title = viewHolder.getView<TextView>(R.id.title)
        title.visibility = View.VISIBLE
        title.text = bean.title
        viewHolder.getView<TextView>(R.id.hot).text = "热度: ${bean.hot}"
        viewHolder.getView<ConstraintLayout>(R.id.rootView)
            .setOnClickListener {
                openWebPage(bean,it)
            }
    }
}
