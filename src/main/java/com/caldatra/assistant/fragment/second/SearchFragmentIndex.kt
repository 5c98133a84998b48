/*
 * Lets the user search every sensor group at once. loadAllEntities merges all eight SensorUtils
 * lists into allEntities, shows them in a three-column grid, and wires up the title, the search
 * field and the button. Typing, or tapping titleBtn, either filters allEntities by name into
 * matchedEntities or, when the text is empty, puts the full list back. Tapping titleTv swaps it
 * for the rightBtn input field and raises the keyboard, and SoftKeyBoardListener swaps them back
 * when the keyboard hides. The adapter is only ever handed one of the two reused lists.
 */
package com.caldatra.assistant.fragment.second

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.recyclerview.widget.GridLayoutManager

import com.caldatra.R
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.SensorListViewAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.SoftKeyBoardListener
import com.caldatra.base.utils.TextUtil
import com.caldatra.databinding.FragmentSearchLayoutBinding

class SearchFragmentIndex : BaseVBFragment<FragmentSearchLayoutBinding>(R.layout.fragment_search_layout) {

    val allEntities = ArrayList<SensorEntity>()
    val matchedEntities = ArrayList<SensorEntity>()
    var listAdapter: SensorListViewAdapter? = null
    /**
     * Tracks the soft keyboard state reported by SoftKeyBoardListener: it is true after
     * keyBoardShow and false after keyBoardHide.
     */
    var keyboardVisible = false

    override fun initView() {
        listAdapter = SensorListViewAdapter()
        mBinding.titleBtn.resume(true)
        loadAllEntities()
        SoftKeyBoardListener.setListener(activity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            // When the keyboard closes, the title text returns and the search field is hidden,
            // undoing the swap made by the titleTv click.
            override fun keyBoardHide(height: Int) {
                keyboardVisible = false
                mBinding.titleTv.visibility = View.VISIBLE
                mBinding.rightBtn.visibility = View.GONE
            }

            override fun keyBoardShow(height: Int) {
                keyboardVisible = true
            }
        })
    }

    override fun initEvent() {

    }

    override fun initData() {

    }

    /**
     * Rebuilds matchedEntities in place with name.contains(s) and no ignoreCase, so matching is
     * case-sensitive. For names "Light" and "light meter", s = "light" keeps only "light meter".
     * Callers send empty text to the full list instead of calling this.
     */
    fun filterEntities(s: String) {
        matchedEntities.clear()
        for (i in allEntities) {
            if (i.name.contains(s)) {
                matchedEntities.add(i)
            }
        }
        listAdapter?.setList(matchedEntities)
    }

    /**
     * Called from initView; refills allEntities from every group, so a repeated call does not
     * duplicate the entries.
     */
    fun loadAllEntities() {
        allEntities.clear()
        allEntities.addAll(SensorUtils.getInstance().arrayList1)
        allEntities.addAll(SensorUtils.getInstance().arrayList2)
        allEntities.addAll(SensorUtils.getInstance().arrayList3)
        allEntities.addAll(SensorUtils.getInstance().arrayList4)
        allEntities.addAll(SensorUtils.getInstance().arrayList5)
        allEntities.addAll(SensorUtils.getInstance().arrayList6)
        allEntities.addAll(SensorUtils.getInstance().wikiArrayList)
        allEntities.addAll(SensorUtils.getInstance().otherArrayList)
        // The button and the text callback follow the same rule: non-empty text filters, and empty
        // text clears the matches and shows the whole allEntities list.
        mBinding.titleBtn.setOnClickListener {
            val searchValue = mBinding.rightBtn.text.toString()
            if (!TextUtil.isEmpty(searchValue)) {
                filterEntities(searchValue)
            } else {
                matchedEntities.clear()
                listAdapter?.setList(allEntities)
            }
        }
        mBinding.rightBtn.setLengthCallBack { position, s ->
            if (TextUtil.isEmpty(s)) {
                matchedEntities.clear()
                listAdapter?.setList(allEntities)
            } else {
                filterEntities(s)
            }
        }
        mBinding.titleTv.setOnClickListener {
            mBinding.titleTv.visibility = View.GONE
            mBinding.rightBtn.visibility = View.VISIBLE
            mBinding.rightBtn.requestFocus()
            mBinding.rightBtn.isFocusable = true
            mBinding.rightBtn.isFocusableInTouchMode = true
            // The keyboard is raised for rightBtn through the single inputHelper shared in the
            // companion object.
            inputHelper.showKeyboard(activity, mBinding.rightBtn)
        }
        // The first fill and the later updates all go through setList.
        listAdapter?.setList(allEntities)
        val gridLayoutManager = GridLayoutManager(activity, 3)
        mBinding.recyclerView.layoutManager = gridLayoutManager
        mBinding.recyclerView.adapter = listAdapter
    }

    class InputMethodHelper {
        fun showKeyboard(context: Context?, text: EditText) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_FORCED marks the request as forced, so the keyboard stays open until it is
            // closed explicitly.
            imm.showSoftInput(text, InputMethodManager.SHOW_FORCED)
        }
    }

    companion object {
        /**
         * One helper instance is shared by every SearchFragmentIndex, because it lives in the
         * companion object.
         */
        val inputHelper = InputMethodHelper()

    }
}
