/*
 * Handles the confirm and cancel buttons of the delete dialog for the tool at a given grid
 * position. selectSure reads the stored tool list, takes the entry at position, and stops if that
 * entry is missing, has an empty name or has no aroute. It then removes the matching stored entry,
 * writes the list back, drops the same position from the activity's tools, refreshes the adapter
 * and shows a toast. selectCancel does nothing.
 */
package com.caldatra.spirit.app

import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.ShareMyToolUtils
import com.caldatra.base.utils.TextUtil
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.widget.listener.OnCommonDialogListener

class MyToolsDeleteListener(
    private val position: Int,
    private val appListActivity: MyToolsActivity
) :
    OnCommonDialogListener {
    override fun selectSure() {


        val list = ShareMyToolUtils.getInstance()?.myTools
        // position must index the stored list as well as the activity's tools, and get throws if
        // it is out of range.
        val entity = list?.get(position)
        if (entity != null) {
            if (TextUtil.isEmpty(entity.name)) {
                return
            }
            if (entity.aroute == null) {
                return
            }
        } else {
            return
        }
        if (list == null) {
            return
        }
        var deleteEntity: SensorEntity? = null

        // The loop never breaks, so with duplicates the last case-insensitive match of name and
        // aroute wins. For example, with matches at 0 and 2, index 2 is chosen. entity itself is
        // in list, so a match is always found.
        for (i in list.indices) {
            if (entity.name.equals(list[i].name, true)
                && entity.aroute.equals(list[i].aroute, true)
            ) {
                deleteEntity = list[i]

            }
        }
        deleteEntity?.let { list.remove(it) }
        // Assigns the edited list back through the myTools setter.
        ShareMyToolUtils.getInstance()?.myTools = list
        // Removes the first element of tools equal to the one at position.
        appListActivity.tools.remove(appListActivity.tools[position])
        appListActivity.toolAdapter?.notifyDataSetChanged()
        ToastUitls.showShortToast(appListActivity, "\u5220\u9664\u6210\u529f")

    }

    override fun selectCancel() {
    }
}
