/*
 * Shows every sensor entry in a four-column grid and narrows it by substring match while the user
 * types or taps the right button. onPreInit creates the adapter, then loadSensors gathers eight
 * lists into allSensors, wires the input listeners and attaches the grid. Each filter pass
 * rebuilds filteredSensors and passes it to the adapter, and empty text shows allSensors again.
 * The title button swaps itself for the search field and opens the keyboard; the keyboard-hide
 * callback swaps them back.
 */
package com.caldatra.spirit.app

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivitySearchLayoutBinding

class SearchActivity : BaseVBActivity<ActivitySearchLayoutBinding>(R.layout.activity_search_layout) {
    private val tag = this.javaClass.simpleName
    private var adapter: com.caldatra.base.adapter.SensorCircleListViewAdapter? = null
    /**
     * Filled once by loadSensors and never cleared. It is the source for every filter pass and is
     * shown directly whenever the query is empty.
     */
    private val allSensors = ArrayList<com.caldatra.base.model.SensorEntity>()
    /**
     * Cleared and refilled on each filter pass, so it holds only matches for the latest query.
     */
    private val filteredSensors = ArrayList<com.caldatra.base.model.SensorEntity>()
    private var isKeyboardShown = false

    override fun onPreInit() {
        setTransparentStatusBar()
        // The adapter must exist before loadSensors runs, because that method calls setList and
        // attaches the adapter to the RecyclerView. With a null adapter, the adapter?. calls would
        // do nothing.
        adapter = com.caldatra.base.adapter.SensorCircleListViewAdapter()
        binding.rightButton.resume(true)
        setupBackButton()
        loadSensors()
        com.caldatra.base.utils.SoftKeyBoardListener.setListener(
            this,
            object : com.caldatra.base.utils.SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                // Reverses the titleButton click: the field is hidden again and the title button
                // comes back.
                override fun keyBoardHide(height: Int) {
                    isKeyboardShown = false
                    binding.titleButton.visibility = View.VISIBLE
                    binding.titleView.visibility = View.GONE
                }

                override fun keyBoardShow(height: Int) {
                    isKeyboardShown = true
                }

            }
        )
    }

    /**
     * Matching is case-sensitive and keeps the order of allSensors. For example, "Temp" matches
     * "Temperature" but not "temperature". Callers send empty text to allSensors instead.
     */
    private fun filterSensors(content: String) {
        filteredSensors.clear()
        allSensors.forEach { sensorEntity ->
            if (sensorEntity.name.contains(content)) {
                this.filteredSensors.add(sensorEntity)
            }
        }
        adapter?.setList(filteredSensors)
    }

    private fun loadSensors() {
        // The append order here sets the grid order. Running this again would duplicate every
        // entry, since allSensors is never cleared.
        allSensors.addAll(com.caldatra.base.utils.SensorUtils.getInstance().getArrayList1())
        allSensors.addAll(com.caldatra.base.utils.SensorUtils.getInstance().getArrayList2())
        allSensors.addAll(com.caldatra.base.utils.SensorUtils.getInstance().getArrayList3())
        allSensors.addAll(com.caldatra.base.utils.SensorUtils.getInstance().getArrayList4())
        allSensors.addAll(com.caldatra.base.utils.SensorUtils.getInstance().getArrayList5())
        allSensors.addAll(com.caldatra.base.utils.SensorUtils.getInstance().getArrayList6())
        allSensors.addAll(com.caldatra.base.utils.SensorUtils.getInstance().getWikiArrayList())
        allSensors.addAll(com.caldatra.base.utils.SensorUtils.getInstance().getOtherArrayList())
        // Reapplies the current field text on demand, using the same empty and non-empty split as
        // the text callback.
        binding.rightButton.setOnClickListener {
            val content = binding.titleView.text.toString()
            if (!com.caldatra.base.utils.TextUtil.isEmpty(content)) {
                filterSensors(content)
            } else {
                filteredSensors.clear()
                adapter?.setList(allSensors)
            }
        }
        // Gives live filtering: the second argument is the current text, and clearing the field
        // restores the full list.
        binding.titleView.setLengthCallBack { _, content ->
            if (com.caldatra.base.utils.TextUtil.isEmpty(content)) {
                filteredSensors.clear()
                adapter?.setList(allSensors)
            } else {
                filterSensors(content)
            }
        }
        binding.titleButton.setOnClickListener {
            binding.titleButton.visibility = View.GONE
            binding.titleView.visibility = View.VISIBLE
            binding.titleView.requestFocus()
            binding.titleView.isFocusable = true
            binding.titleView.isFocusableInTouchMode = true
            // Focus is requested first, because the input method shows the keyboard for the
            // focused field.
            showKeyboard(this, binding.titleView)
        }
        adapter?.setList(allSensors)
        // Four columns per row; for example, 10 sensors lay out as rows of 4, 4 and 2.
        val gridLayoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
    }

    companion object {
        /**
         * Context must be non-null: a null context makes the cast to InputMethodManager throw.
         */
        fun showKeyboard(context: Context?, mEtSearch: EditText) {
            val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(mEtSearch, 2)
        }
    }

    /**
     * Calls resume on the right button each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        if (binding.rightButton != null) {
            binding.rightButton.resume()
        }
    }
}
