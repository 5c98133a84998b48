/*
 * Shows every sensor entry from SensorUtils in a three-column grid and narrows it as the user
 * types. loadSensors copies the singleton's lists into allSensors once. After that, filterSensors
 * rebuilds searchResults from allSensors and hands that list to the adapter, while an empty query
 * hands back allSensors. A title button swaps itself for the text field and forces the soft
 * keyboard open, and the keyboard listener swaps them back when the keyboard hides.
 */
package com.caldatra.assistant

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.SensorCircleListViewAdapterOneBox
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.SoftKeyBoardListener
import com.caldatra.base.utils.TextUtil
import com.caldatra.databinding.ActivitySearchLayoutBinding

@Route(path = "/app/SearchActivity")
class SearchActivity : BaseVBActivity<ActivitySearchLayoutBinding>(R.layout.activity_search_layout) {
    private val tag = SearchActivity::class.java.simpleName

    private val allSensors = ArrayList<SensorEntity>()
    private val searchResults = ArrayList<SensorEntity>()

    private var adapter: SensorCircleListViewAdapterOneBox? = null

    override fun initView() {
        // The adapter is created before loadSensors runs, because every setList call there goes
        // through adapter?. and would be skipped silently on null.
        adapter = SensorCircleListViewAdapterOneBox()
        setupTitle()
        loadSensors()
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                // Keyboard is shown
                isKeyboardShown = true
            }

            // Hiding the keyboard restores the title button and hides the field, undoing the swap
            // made in the titleBtn click handler.
            override fun keyBoardHide(height: Int) {
                // Keyboard is hidden
                isKeyboardShown = false
                baseBinding.titleBtn.visibility = View.VISIBLE
                baseBinding.titleTv.visibility = View.GONE
            }
        })

    }

    private var isKeyboardShown = false

    private fun loadSensors() {
        // Appends rather than replaces, so loadSensors must run only once per activity. The eight
        // lists are concatenated in order, and an entry present in two lists shows twice.
        allSensors.addAll(SensorUtils.getInstance().arrayList1)
        allSensors.addAll(SensorUtils.getInstance().arrayList2)
        allSensors.addAll(SensorUtils.getInstance().arrayList3)
        allSensors.addAll(SensorUtils.getInstance().arrayList4)
        allSensors.addAll(SensorUtils.getInstance().arrayList5)
        allSensors.addAll(SensorUtils.getInstance().arrayList6)
        allSensors.addAll(SensorUtils.getInstance().wikiArrayList)
        allSensors.addAll(SensorUtils.getInstance().otherArrayList)

        baseBinding.rightBtn.setOnClickListener {
            // start search
            val query: String = baseBinding.titleTv.text.toString()
            // An empty query resets to the full list instead of filtering, since every name
            // contains the empty string anyway and this skips the loop.
            if (!TextUtil.isEmpty(query)) {
                filterSensors(query)
            } else {
                //show all
                searchResults.clear()
                adapter?.setList(allSensors)
            }
        }
        // Fires as the text changes, so the grid filters live; the button above runs the same
        // check on demand.
        baseBinding. titleTv.lengthCallBack = { length, content  ->
            if (!TextUtil.isEmpty(content)) {
                filterSensors(content)
            } else{
                //show all
                searchResults.clear()
                adapter?.setList(allSensors)
            }
        }
        baseBinding.titleBtn.setOnClickListener {
            // show keyboard
            baseBinding.titleBtn.visibility = View.GONE
            baseBinding.titleTv.visibility = View.VISIBLE
            // Focus is requested before showSoftInput, because the input method attaches to the
            // focused field.
            baseBinding.titleTv.requestFocus()
            baseBinding.titleTv.isFocusable = true
            baseBinding.titleTv.isFocusableInTouchMode = true
            showKeyboard(this, baseBinding.titleTv)
        }
        adapter?.setList(allSensors)
        val gridLayoutManager = GridLayoutManager(this, 3)
        baseBinding.recyclerView.layoutManager = gridLayoutManager
        baseBinding.recyclerView.adapter = adapter
    }



    private fun filterSensors(query: String) {
        searchResults.clear()

        for (sensor in allSensors) {
            // The match is a case-sensitive substring test. For example, the query "Gyro" matches
            // a name "Gyroscope", but "gyro" does not.
            if (sensor.name.contains(query, ignoreCase = false)) {
                searchResults.add(sensor)
            }
        }
        adapter?.setList(searchResults)
    }

    companion object {
        fun showKeyboard(context: Context?, editText: EditText) {
            // Expects a non-null context: a null one makes the cast to the non-null
            // InputMethodManager type throw.
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
        }
    }

    override fun onResume() {

        super.onResume()
        baseBinding.rightBtn

    }

}
