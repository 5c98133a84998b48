/*
 * Binds each note to a list row. The row border follows a color key in the note, a week or month
 * badge appears for repeating notes, and text views show the title, content, reminder time and
 * update time. BaseQuickAdapter calls convert for each row it binds. The else branches hide or
 * clear views, so a recycled row does not show the previous note's badge or times. The view fields
 * are reassigned on every call and so refer to the row bound most recently.
 */
package com.caldatra.spirit.adapter.note

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldatra.base.R
import com.caldatra.base.database.entity.NoteBean
import com.caldatra.spirit.R as SpiritR
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

/**
 * The row layout comes from the spirit module's resources, while the drawables and colors used in
 * convert come from the base module's R.
 */
class NoteAdapter(data: MutableList<NoteBean>?): BaseQuickAdapter<NoteBean, BaseViewHolder>(SpiritR.layout.list_item_note_layout, data) {
    lateinit var tvNoteTitle: TextView
    lateinit var tvNoteContent: TextView
    lateinit var tvNoteUpdateTime: TextView
    lateinit var layout: ConstraintLayout
    lateinit var looplayout: ShapeableImageView
    lateinit var tvNoteLastTime: TextView
    lateinit var tvDelete: TextView
    lateinit var loop: TextView
    override fun convert(helper: BaseViewHolder, item: NoteBean) {
        tvNoteTitle = helper.getView(SpiritR.id.tv_note_title)
        tvNoteLastTime = helper.getView(SpiritR.id.tv_note_last_time)
        tvNoteUpdateTime = helper.getView(SpiritR.id.tv_note_update_time)
        tvNoteContent = helper.getView(SpiritR.id.tv_note_content)
        layout = helper.getView(SpiritR.id.layout)
        looplayout = helper.getView(SpiritR.id.looplayout)
        loop = helper.getView(SpiritR.id.loop)

        // Matching is by substring and the first hit wins, so a key such as svg_green_dark still
        // gets the green border. A key that matches none of the names falls back to the red
        // border, the same one svg_red gets.
        when {
            item.color.contains("svg_green") -> {
                layout.setBackgroundResource(R.drawable.corners_line_green_20_bg)
            }
            item.color.contains("svg_red") -> {
                layout.setBackgroundResource(R.drawable.corners_line_red_20_bg)
            }
            item.color.contains("svg_orange") -> {
                layout.setBackgroundResource(R.drawable.corners_line_orange_20_bg)
            }
            item.color.contains("svg_blue") -> {
                layout.setBackgroundResource(R.drawable.corners_line_blue_20_bg)
            }
            item.color.contains("svg_light_blue") -> {
                layout.setBackgroundResource(R.drawable.corners_line_light_blue_20_bg)
            }
            item.color.contains("svg_black") -> {
                layout.setBackgroundResource(R.drawable.corners_line_black_20_bg)
            }
            item.color.contains("svg_gold") -> {
                layout.setBackgroundResource(R.drawable.corners_line_gold_20_bg)
            }
            else -> {
                layout.setBackgroundResource(R.drawable.corners_line_red_20_bg)
            }
        }
        // A value of 1 shows a week label on orange and 2 shows a month label on blue. Any other
        // positive value shows both views without setting their text or background, and zero or
        // less hides them.
        if(item.loop > 0){
            looplayout.visibility = View.VISIBLE
            loop.visibility = View.VISIBLE
            if(item.loop == 1){
                loop.text = "周"
                looplayout.setBackgroundResource(R.color.svg_orange)
            }else if(item.loop == 2){
                loop.text = "月"
                looplayout.setBackgroundResource(R.color.svg_blue)
            }
        }else{
            loop.visibility = View.GONE
            looplayout.visibility = View.GONE
        }
        tvNoteTitle.text = item.title
        tvNoteContent.text = item.content
        tvDelete = helper.getView(SpiritR.id.tv_delete)
        // The split result is never used; only the emptiness check decides. When the time is empty
        // the TextView is cleared.
        if(!TextUtils.isEmpty(item.remind_time) ) {
            item.remind_time?.split(" ".toRegex())?.let {
                tvNoteLastTime.text = item.remind_time
            }
        } else {
            tvNoteLastTime.text = ""
        }
        // Follows the same pattern as the reminder time but puts a modified-date label before the
        // text; an empty time clears the view.
        if(!TextUtils.isEmpty(item.update_time)){
            item.update_time?.split(" ".toRegex())?.let {
                tvNoteUpdateTime.text = "修改日期：" + item.update_time
            }
        } else {
            tvNoteUpdateTime.text = ""
        }
    }
}
