/*
 * Handles confirmation of the grid's delete dialog. It removes the note at the long-pressed
 * position from the "note" table, then reloads notes using the activity's current order and
 * keyword.
 */
package com.caldatra.spirit.normal.note

import com.caldatra.base.database.helper.NoteDBHelper
import com.caldatra.base.widget.listener.OnCommonDialogListener

class GridDeleteListener(val activity : NoteListActivity, val position :Int) : OnCommonDialogListener {

    override fun selectSure() {
        val item = activity.listAdapter?.getItem(position)
        item?.let {
            val id = item.id
            NoteDBHelper.getInstance(activity.activity).del("note", id)
            activity.loadNotes(activity.orderField, activity.orderType, activity.keyword)
        }
    }

    override fun selectCancel() {

    }
}
