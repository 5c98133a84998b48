package listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A long press on an item of a list: the adapter, the item's view and its position; true when
 * the press is used.
 */
interface ItemLongClickListener {
    /**
     * The adapter may be null; the view never is.
     */
    fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int): Boolean
}
