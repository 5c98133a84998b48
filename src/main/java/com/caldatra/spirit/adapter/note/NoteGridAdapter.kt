/*
 * Binds each note to a grid cell: the note's color string picks the cell's outline drawable, a
 * small badge marks repeating notes, and the title, content, reminder date and update date are
 * written as text. The base adapter calls convert for each row with a recycled holder. That is why
 * the branches below clear views as well as fill them: a reused cell keeps whatever the previous
 * row left.
 */
package com.caldatra.spirit.adapter.note

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.caldatra.base.R.color
import com.caldatra.base.R.drawable
import com.caldatra.base.database.entity.NoteBean
import com.caldatra.spirit.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

class NoteGridAdapter(data: MutableList<NoteBean>) :
    BaseQuickAdapter<NoteBean, BaseViewHolder>(R.layout.item_note_grid_layout, data) {
    /**
     * These references hold the views of whichever row was bound last; convert reassigns all seven
     * before using them, so reading them outside convert gives a stale row.
     */
    var title:TextView? = null
    var remindTime:TextView? = null
    var updateTime:TextView? = null
    var content:TextView? = null

    lateinit var layout:LinearLayout
    lateinit var loop:TextView
    lateinit var loopLayout: ShapeableImageView

    override fun convert(helper: BaseViewHolder, item: NoteBean) {
        title = helper.getView(R.id.tv_note_title)
        remindTime = helper.getView(R.id.tv_note_last_time)
        updateTime = helper.getView(R.id.tv_note_update_time)
        content = helper.getView(R.id.tv_note_content)
        layout = helper.getView(R.id.layout)
        loopLayout =  helper.getView(R.id.looplayout)
        loop = helper.getView(R.id.loop)

        //设置色彩
        if (item.color.contains("svg_green")) {
            // The first key found as a substring wins, so a value such as "svg_orange_2" selects
            // the orange outline. A color string matching none of the keys falls back to the red
            // outline.
            layout.setBackgroundResource(drawable.corners_line_green_20_bg)
        } else if(item.color.contains("svg_red")){
            layout.setBackgroundResource(drawable.corners_line_red_20_bg)
        } else if(item.color.contains("svg_orange")){
            layout.setBackgroundResource(drawable.corners_line_orange_20_bg)
        } else if(item.color.contains("svg_blue")){
            layout.setBackgroundResource(drawable.corners_line_blue_20_bg)
        } else if(item.color.contains("svg_light_blue")){
            layout.setBackgroundResource(drawable.corners_line_light_blue_20_bg)
        } else if(item.color.contains("svg_black")){
            layout.setBackgroundResource(drawable.corners_line_black_20_bg)
        } else if(item.color.contains("svg_gold")){
            layout.setBackgroundResource(drawable.corners_line_gold_20_bg)
        } else {
            layout.setBackgroundResource(drawable.corners_line_red_20_bg)
        }
        //显示循环标志
        if (item.loop > 0){
            // Any positive loop value shows the badge; 1 labels it weekly on orange and 2 monthly
            // on blue.
            loopLayout.visibility = View.VISIBLE
            loop.visibility = View.VISIBLE
            if (item.loop == 1){
                loop.text = "周"
                loopLayout.setBackgroundResource(color.svg_orange)
            } else if (item.loop == 2) {
                loop.text = "月"
                loopLayout.setBackgroundResource(color.svg_blue)
            }
        } else {
            // Zero or negative hides both views, so a recycled cell from a repeating note loses
            // its badge.
            loop.visibility = View.GONE
            loopLayout.visibility = View.GONE
        }

        title?.text = item.title
        content?.text = item.content

        //显示提醒日期、更新日期
        if (!TextUtils.isEmpty(item.remind_time)) {
            val list = item.remind_time?.split(" ".toRegex())?.toTypedArray()
            if (list != null) {
                // The label shows the whole stored string after the prefix. Since
                // TextUtils.isEmpty treats null as empty, a missing reminder time clears the text
                // instead.
                remindTime!!.setText("提醒日期：" + item.remind_time)
            }
        } else {
            remindTime!!.setText("")
        }

        if (!TextUtils.isEmpty(item.update_time)) {
            val data = item.update_time
            val list = data?.split(" ".toRegex())?.toTypedArray()
            if (list != null) {
                // The update time follows the same rule: either the prefixed full value, or empty
                // text when it is null or blank.
                updateTime!!.setText("更新日期：" + item.update_time)
            }
        } else {
            updateTime!!.setText("")
        }


    }

}
