/*
 * Handles the confirm and cancel buttons of the delete dialog for a saved web entry at a given
 * grid position. selectSure reads the stored webTools list, takes the entry at position, and stops
 * if it is missing, nameless or lacks an aroute. It then searches the list for an entry to remove,
 * writes the list back, removes the same position from the activity's webs, refreshes the adapter
 * and shows a toast. selectCancel does nothing.
 */
package com.caldatra.spirit.app

import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.ShareWebUtils
import com.caldatra.base.utils.TextUtil
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.widget.listener.OnCommonDialogListener

class MyWebsDeleteListener(
    private val position: Int,
    private val appListActivity: MyWebsActivity
) :
    OnCommonDialogListener {
    override fun selectSure() {


        val list = ShareWebUtils.getInstance()?.webTools
        // get throws if position is outside the stored list.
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

        // The loop does not break, so the last index that satisfies both case-insensitive
        // comparisons is the one removed. If nothing matches, deleteEntity stays null and the
        // stored list is left unchanged.
        for (i in list.indices) {
            if (entity.name.equals(list[i].name, true)
                && entity.aroute.equals(appListActivity.webs[i].aroute, true)
            ) {
                deleteEntity = list[i]

            }
        }
        deleteEntity?.let { list.remove(it) }
        // Assigns the list back through the webTools setter.
        ShareWebUtils.getInstance()?.webTools = list
        // Removes the first element of webs equal to the one at position, whether or not a stored
        // entry was removed.
        appListActivity.webs.remove(appListActivity.webs[position])
        appListActivity.webAdapter?.notifyDataSetChanged()
        ToastUitls.showShortToast(appListActivity, "\u5220\u9664\u6210\u529f")

    }

    override fun selectCancel() {
    }
}
