/*
 * Shows the stored notes in one RecyclerView that switches between a single-column list and a
 * two-column grid, with keyword search, four sort orders and deletion. Both adapters are built
 * over noteList, which loadNotes and the search watcher clear and refill from NoteDBManager before
 * notifying the adapter that isListView selects. orderField, orderType and keyword hold the
 * current query state, and the delete listeners read them back so the reload after a deletion
 * keeps the user's sort and filter. Tapping a note opens EditNoteActivity with EXTRA_TYPE 2 and
 * the note id; the add button opens it with type 1 and id 0.
 */
package com.caldatra.spirit.normal.note

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.database.entity.NoteBean
import com.caldatra.base.database.helper.NoteDBHelper
import com.caldatra.base.database.manage.NoteDBManager
import com.caldatra.base.widget.view.CommonDialog
import com.caldatra.spirit.R
import com.caldatra.spirit.adapter.note.NoteAdapter
import com.caldatra.spirit.adapter.note.NoteGridAdapter
import com.caldatra.spirit.databinding.ActivityNoteListLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import dialog.ListSelectDialog

@Route(path = "/spirit/NoteListActivity")
class NoteListActivity :
    BaseVBActivity<ActivityNoteListLayoutBinding>(R.layout.activity_note_list_layout),
    View.OnClickListener {
    /**
     * These labels' indices are the positions handled in the tv_order_by branch of onClick, so
     * reordering them means changing those when branches too.
     */
    val orderByItems: MutableList<String> = mutableListOf(
        "提醒日期倒序",
        "提醒日期正序",
        "编辑日期倒序",
        "编辑日期正序"
    )
    /**
     * Both adapters live for the whole activity; updateLayout only changes which one the
     * RecyclerView uses.
     */
    var listAdapter: NoteAdapter? = null
    var gridAdapter: NoteGridAdapter? = null
    /**
     * Set to this in initData and used as the Context for intents, dialogs, layout managers and
     * the DB helper.
     */
    var activity: Activity? = null
    var noteDbManager: NoteDBManager? = null

    //提示删除
    var dialog: CommonDialog? = null
    /**
     * Current search text, updated by the text watcher and passed to every reload so that sorting
     * or deleting keeps the filter.
     */
    var keyword = ""

    //设置排序
    var orderPosition = 0
    /**
     * Sort direction passed to getAllDataByOrder; the sort dialog sets 1 for the descending labels
     * and 0 for the ascending ones.
     */
    var orderType = 0
    var tag = "NoteListActivity"
    /**
     * A val, so every reload clears and refills this one instance in place; it is the list passed
     * to both adapters.
     */
    val noteList: MutableList<NoteBean> = ArrayList()
    /**
     * True until the first onResume has run.
     */
    var firstResume = true
    /**
     * Column name passed to getAllDataByOrder; the sort dialog switches it between
     * remindMillSeconds and addMillSeconds.
     */
    var orderField = "remindMillSeconds"

    //初始化页面的显示样式：List
    var isListView = true

    // 搜索时使用的排序字段
    var searchOrderField = "remindMillSeconds"

    /**
     * Wires the clicks and the search watcher, then ends with updateLayout, which attaches the
     * adapter for the current mode and performs the first load.
     */
    override fun initData() {
        noteDbManager = NoteDBManager(this)
        setTransparentStatusBar()
        setupTitle()
        binding.ivAddNote.setOnClickListener(this)
        binding.tvOrderBy.setOnClickListener(this)
        binding.ivSwitchView.setOnClickListener(this)
        // Assigned before initAdapters and updateLayout, which use activity as a Context.
        activity = this
        initAdapters()
        binding.editSearchContext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(queryKeyword: CharSequence, start: Int, before: Int, count: Int) {}

            @SuppressLint("NotifyDataSetChanged")
            override fun afterTextChanged(s: Editable) {
                noteList.clear()
                keyword = s.toString()
                val allDataByOrder =
                    noteDbManager?.getAllDataByOrder(searchOrderField, orderType, keyword)
                allDataByOrder?.let {
                    noteList.addAll(it)
                    binding.tvNoteCount.text = String.format("%s个记录", it.size)
                }
                // Only the adapter currently attached is notified; the other one gets fresh data
                // when updateLayout reloads on a switch.
                if (isListView) {

                    listAdapter?.notifyDataSetChanged()
                } else {
                    gridAdapter?.notifyDataSetChanged()
                }
            }
        })
        updateLayout()
        //待刷新
        binding.coreListRefresh.setEnabled(false)


    }

    /**
     * Replaces noteList with the query result and refreshes the count. A null result, for example
     * while noteDbManager is unset, leaves the list empty and shows 0 records.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadNotes(
        orderField: String?,
        orderType: Int,
        keyword: String?
    ) {
        noteList.clear()
        val data: List<NoteBean>? = noteDbManager?.getAllDataByOrder(orderField, orderType, keyword)
        data?.let {
            noteList.addAll(data)
        }
        binding.tvNoteCount.text = String.format("%s个记录", noteList.size)
        if (isListView) {

            listAdapter?.notifyDataSetChanged()
        } else {
            gridAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * i is an adapter position used directly as an index into noteList.
     */
    fun openNote(i: Int) {
        val item = noteList[i]
        val addAccountIntent = Intent(activity, EditNoteActivity::class.java)
        addAccountIntent.putExtra("EXTRA_TYPE", 2)
        addAccountIntent.putExtra("EXTRA_ID", item.id)
        startActivity(addAccountIntent)
    }

    fun initAdapters() {
        gridAdapter = NoteGridAdapter(noteList)
        listAdapter = NoteAdapter(noteList)
        // Registers tv_delete so the adapter reports taps on it through the item-child click
        // listener below.
        listAdapter!!.addChildClickViewIds(R.id.tv_delete)
        gridAdapter?.setOnItemClickListener { adapter, view, position -> openNote(position) }
        listAdapter?.setOnItemClickListener { adapter, view, position -> openNote(position) }
        // The delete button removes the row at once without a confirmation dialog, then reloads
        // with the current sort and keyword.
        listAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = listAdapter?.getItem(position)
            when (view.id) {
                R.id.tv_delete ->
                    if (item != null) {
                        val id = item.id
                        NoteDBHelper.getInstance(activity).del("note", id)
                        loadNotes(orderField, orderType, keyword)
                    }
            }
        }
        // Returning true consumes the long press; confirmation is handled by ListDeleteListener
        // with this position.
        listAdapter?.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {
                // 每次按当前条目重建对话框，使提示中的标题与要删除的条目一致
                val item = listAdapter?.getItem(position)
                // If item is null, string concatenation puts the text "null" into the prompt.
                dialog = CommonDialog(this@NoteListActivity, "是否刪除" + item?.title + "?", "确定", "取消")
                dialog?.setCommonDialogListener(ListDeleteListener(this@NoteListActivity, position))
                dialog?.show()
                return true
            }

        })

        // Same as the list handler, but the confirmation goes to GridDeleteListener; the title is
        // still read from listAdapter at the same position.
        gridAdapter?.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {
                // 每次按当前条目重建对话框，使提示中的标题与要删除的条目一致
                val item = listAdapter?.getItem(position)
                dialog = CommonDialog(this@NoteListActivity, "是否刪除" + item?.title + "?", "确定", "取消")
                dialog?.setCommonDialogListener(GridDeleteListener(this@NoteListActivity, position))
                dialog?.show()
                return true
            }

        })

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_add_note -> {
                val addAccountIntent = Intent(activity, EditNoteActivity::class.java)
                addAccountIntent.putExtra("EXTRA_TYPE", 1)
                addAccountIntent.putExtra("EXTRA_ID", 0)
                startActivity(addAccountIntent)
            }

            // The dialog is shown before its title view is looked up, so the view can be found and
            // cleared.
            R.id.tv_order_by -> {
                val selectDialog = ListSelectDialog(activity)
                selectDialog.show()
                val title = selectDialog.findViewById<View>(R.id.tv_title) as TextView
                title.text = ""
                selectDialog.setItems(orderByItems)
                selectDialog.setSelectedPosition(orderPosition)
                selectDialog.setOnSelectedPositionListener(object : ListSelectDialog.OnSelectedPositionListener {
                    // For example, choosing the fourth label (position 3) sets orderField to
                    // addMillSeconds and orderType to 0. It stores the position as the
                    // preselection for the next dialog, then reloads with the keyword kept.
                    override fun onSelected(`object`: Any?, position: Int) {
                        val text = `object`.toString()
                        val tvOrderBy = binding.tvOrderBy
                        tvOrderBy.text = String.format("按%s", text)
                        orderPosition = position
                        // A position outside 0–3 leaves the field and type unchanged but still
                        // triggers a reload.
                        when (position) {
                            0 -> {
                                //提醒日期倒序
                                orderField = "remindMillSeconds"
                                orderType = 1
                            }

                            1 -> {
                                //提醒日期正序
                                orderField = "remindMillSeconds"
                                orderType = 0
                            }

                            2 -> {
                                //编辑日期倒序
                                orderField = "addMillSeconds"
                                orderType = 1
                            }

                            3 -> {
                                //编辑日期正序
                                orderField = "addMillSeconds"
                                orderType = 0
                            }
                        }
                        loadNotes(orderField, orderType, keyword)
                    }
                })
            }

            R.id.iv_switch_view -> {
                if (isListView) {
                    isListView = false
                } else {
                    isListView = true
                }
                updateLayout()
            }

            else -> {}
        }
    }

    /**
     * Dismisses a delete dialog that is still showing, so its window is not left attached to a
     * destroyed activity.
     */
    override fun onDestroy() {
        dialog?.let {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
        super.onDestroy()
    }

    /**
     * Reloads when returning from EditNoteActivity so added or edited notes appear. The first
     * resume is skipped because initData has already loaded through updateLayout.
     */
    override fun onResume() {
        if (!firstResume) {
            loadNotes(orderField, orderType, keyword)
        }
        firstResume = false
        super.onResume()
    }

    /**
     * Switching mode swaps both the layout manager (2-column grid or linear) and the adapter, then
     * reloads so the newly attached adapter is notified of the current data.
     */
    fun updateLayout() {
        if (isListView == false) {
            binding.coreListView.setLayoutManager(GridLayoutManager(activity, 2))
            binding.coreListView.setAdapter(gridAdapter)
            loadNotes(orderField, orderType, keyword)
        } else {
            binding.coreListView.setLayoutManager(LinearLayoutManager(activity))
            binding.coreListView.setAdapter(listAdapter)
            loadNotes(orderField, orderType, keyword)
        }
    }
}
