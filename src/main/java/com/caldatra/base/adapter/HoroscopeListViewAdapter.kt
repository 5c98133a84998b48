/*
 * Binds one horoscope record to each list row, writing every text field of HoroscopeData into its
 * own TextView after a Chinese label, while the three lucky fields are written only when present.
 */
package com.caldatra.base.adapter

import android.widget.TextView
import com.caldatra.base.R
import com.caldatra.base.bean.HoroscopeData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HoroscopeListViewAdapter : BaseQuickAdapter<HoroscopeData, BaseViewHolder>(R.layout.item_horoscope_view_layout) {
    /**
     * Registering rootView lets the adapter's child-click listener receive taps on the whole row.
     */
    init {
        // 注册 item 的子 view
        addChildClickViewIds(R.id.rootView)
    }

    override fun convert(viewHolder: BaseViewHolder, bean: HoroscopeData) {
        viewHolder.getView<TextView>(R.id.title).text = bean.title
        viewHolder.getView<TextView>(R.id.titleType).text = bean.type
        viewHolder.getView<TextView>(R.id.dateTv).text = bean.time
        viewHolder.getView<TextView>(R.id.yiTv).text = "宜：${bean.todo.yi}"
        viewHolder.getView<TextView>(R.id.jiTv).text = "忌：${bean.todo.ji}"
        // Index labels: 综合 overall, 爱情 love, 事业 career, 财富 wealth, 健康 health; a love index of 80
        // shows as "爱情：80".
        viewHolder.getView<TextView>(R.id.allTv).text = "综合：${bean.index.all}"
        viewHolder.getView<TextView>(R.id.loveTv).text = "爱情：${bean.index.love}"
        viewHolder.getView<TextView>(R.id.workTv).text = "事业：${bean.index.work}"
        viewHolder.getView<TextView>(R.id.moneyTv).text = "财富：${bean.index.money}"
        viewHolder.getView<TextView>(R.id.healthTV).text = "健康：${bean.index.health}"
        // healthTV2 shows the same health index as healthTV.
        viewHolder.getView<TextView>(R.id.healthTV2).text = "健康：${bean.index.health}"

        // The same five labels, now followed by the fortune texts instead of the index values.
        viewHolder.getView<TextView>(R.id.allInfo).text = "综合：${bean.fortunetext.all}"
        viewHolder.getView<TextView>(R.id.loveInfo).text = "爱情：${bean.fortunetext.love}"
        viewHolder.getView<TextView>(R.id.workInfo).text = "事业：${bean.fortunetext.work}"
        viewHolder.getView<TextView>(R.id.moneyInfo).text = "财富：${bean.fortunetext.money}"
        viewHolder.getView<TextView>(R.id.healthInfo).text = "健康：${bean.fortunetext.health}"

        // A null or empty lucky value skips the assignment, so the TextView keeps whatever text it
        // already held, either the layout default or the text from an earlier bound row.
        if (!bean.luckynumber.isNullOrEmpty()) {
            viewHolder.getView<TextView>(R.id.luckyNumber).text = "幸运数字：${bean.luckynumber}"
        }
        if (!bean.luckycolor.isNullOrEmpty()) {
            viewHolder.getView<TextView>(R.id.luckycolor).text = "幸运颜色：${bean.luckycolor}"
        }
        if (!bean.luckyconstellation.isNullOrEmpty()) {
            viewHolder.getView<TextView>(R.id.luckyconstellation).text = "幸运星座：${bean.luckyconstellation}"
        }
        viewHolder.getView<TextView>(R.id.shortcomment).text = "总结：${bean.shortcomment}"
    }
}
