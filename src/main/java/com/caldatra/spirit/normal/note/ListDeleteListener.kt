/*
 * Handles confirmation of the list's delete dialog. It deletes the note at the captured position
 * through NoteDBHelper, then reloads using the activity's current order field, order type and
 * keyword.
 */
package com.caldatra.spirit.normal.note

import com.caldatra.base.database.helper.NoteDBHelper
import com.caldatra.base.widget.listener.OnCommonDialogListener

class ListDeleteListener(val activity :NoteListActivity,val position :Int) : OnCommonDialogListener {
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
