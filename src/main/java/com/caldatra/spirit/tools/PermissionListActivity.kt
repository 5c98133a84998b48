/*
 * Lists sensor entries from SensorUtils in a RecyclerView and filters them by name. The full list
 * is loaded once in onPreInit. The search button and the search field's text callback follow the
 * same rule: a non-empty query fills filteredSensors, and an empty one hands allSensors back to
 * the adapter. Tapping the title swaps it for the search field and opens the keyboard, and hiding
 * the keyboard swaps them back.
 */
package com.caldatra.spirit.tools

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.SensorPermissionListViewAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.SoftKeyBoardListener
import com.caldatra.base.utils.TextUtil
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPermissionListLayoutBinding

class PermissionListActivity :
    BaseVBActivity<ActivityPermissionListLayoutBinding>(R.layout.activity_permission_list_layout) {
    private var adapter: SensorPermissionListViewAdapter? = null
    /**
     * Holds every entry in load order; only loadSensors adds to it, so it can be handed back to
     * the adapter whenever the query is cleared.
     */
    private val allSensors = ArrayList<SensorEntity>()
    private val filteredSensors = ArrayList<SensorEntity>()
    private var keyboardShown = false
    private var context: Context? = null

    override fun onPreInit() {
        setTransparentStatusBar()
        context = this
        adapter = SensorPermissionListViewAdapter()
        binding.rightBtn.resume(true)
        loadSensors()
        setupBackButton()
        setupAdapter()
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                this@PermissionListActivity.keyboardShown = true
            }

            // Hiding the keyboard always returns to the plain title, even while a query is still
            // filtering the list.
            override fun keyBoardHide(height: Int) {
                this@PermissionListActivity.keyboardShown = false
                binding.titleTv.visibility = View.VISIBLE
                binding.titleBtn.visibility = View.GONE
            }
        })
    }

    /**
     * Case-sensitive substring match: the query "Acc" keeps a sensor named "Accelerometer" but not
     * one named "accelerometer"; the same filteredSensors list is cleared and refilled on each
     * call.
     */
    private fun filterSensors(query: String) {
        filteredSensors.clear()

        // 遍历所有传感器，找出名称包含查询文本的传感器
        for (sensor in allSensors) {
            if (sensor.name.contains(query)) {
                filteredSensors.add(sensor)
            }
        }

        adapter?.setList(filteredSensors)
    }

    private fun loadSensors() {
        // 加载传感器数据
        allSensors.addAll(SensorUtils.getInstance().getArrayList1())
        allSensors.addAll(SensorUtils.getInstance().getArrayList2())
        allSensors.addAll(SensorUtils.getInstance().getArrayList3())
        allSensors.addAll(SensorUtils.getInstance().getArrayList4())
        allSensors.addAll(SensorUtils.getInstance().getArrayList5())
        binding.rightBtn.setOnClickListener { view ->
            val query = binding.titleBtn.getText().toString()
            if (!TextUtil.isEmpty(query)) {
                // 执行搜索
                filterSensors(query)
            } else {
                // 空查询，显示所有数据
                filteredSensors.clear()
                adapter?.setList(allSensors)
            }
        }
        binding.titleBtn.setLengthCallBack { length, content ->
            if (TextUtil.isEmpty(content)) {
                // 内容为空，显示所有数据
                filteredSensors.clear()
                adapter?.setList(allSensors)
            } else {
                // 执行过滤
                filterSensors(content)
            }
        }
        // The field is made visible and given focus before showKeyboard, since showSoftInput acts
        // on the focused view.
        binding.titleTv.setOnClickListener { view ->
            binding.titleTv.visibility = View.GONE
            binding.titleBtn.visibility = View.VISIBLE
            binding.titleBtn.requestFocus()
            binding.titleBtn.setFocusable(true)
            binding.titleBtn.setFocusableInTouchMode(true)
            // 弹出键盘
            KeyboardHelper.showKeyboard(context, binding.titleBtn)
        }
    }

    private fun setupAdapter() {
        // The adapter starts with the full list; searches later replace its data through setList.
        adapter?.setList(allSensors)
        binding.recyclerView.adapter = adapter
    }

    companion object KeyboardHelper {
        @Suppress("DEPRECATION")
        fun showKeyboard(context: Context?, editText: EditText) {
            // The non-null cast throws if context is null, so this relies on onPreInit having set
            // context first.
            val imm =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.rightBtn.resume()
    }
}
