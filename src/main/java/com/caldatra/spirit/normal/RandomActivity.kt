/*
 * Shows a chosen count of random integers between two bounds the user enters, each as a button in
 * a two-column staggered grid. initView wires the bound fields and the two action buttons.
 * generateNumbers validates the bounds, refills the shared results list with one map per number
 * under "key", and installs a fresh Recyclerview1Adapter over that list; clearResults empties the
 * fields and the list the same way. Long-pressing a number button copies it to the clipboard and
 * shows a confirmation banner.
 */
package com.caldatra.spirit.normal

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityRandomBinding
import com.google.android.material.button.MaterialButton
import com.tapadoo.alerter.Alerter
import java.util.Random

/**
 * ARouter resolves this path string to the activity, so navigation code must use exactly the same
 * path.
 */
@Route(path = "/spirit/RandomActivity")
class RandomActivity : BaseVBActivity<ActivityRandomBinding>(R.layout.activity_random) {

    /**
     * Backing list handed to every adapter this class creates; each element maps "key" to one
     * generated number as a String, in generation order.
     */
    val results: ArrayList<HashMap<String, Any>> = ArrayList()

    /**
     * Holds the map most recently added to results.
     */
    var currentItem = HashMap<String, Any>()

    /**
     * Installing a new adapter over the now-empty list makes the grid show nothing.
     */
    fun clearResults(view: View) {
        binding.textInputEditText1.setText("")
        binding.textInputEditText2.setText("")
        results.clear()
        binding.rv.adapter = Recyclerview1Adapter(results)
    }

    /**
     * Checks run in order (min empty, max empty, min greater than max), and only the first failing
     * check sets an error.
     */
    fun generateNumbers(view: View) {
        if (TextUtils.isEmpty(binding.textInputEditText1.text)) {
            binding.textInputLayout1.error = "请输入最小值"
            binding.textInputLayout1.isErrorEnabled = true
        } else if (TextUtils.isEmpty(binding.textInputEditText2.text)) {
            binding.textInputLayout2.error = "请输入最大值"
            binding.textInputLayout2.isErrorEnabled = true
        } else {
            // Bounds are compared as doubles here but parsed as Int below, so input such as "1.5"
            // passes this check and then throws inside the try, leaving results cleared.
            if (binding.textInputEditText1.text.toString().toDouble()
                > binding.textInputEditText2.text.toString().toDouble()) {
                binding.textInputLayout2.error = "最大值不能小于最小值"
                binding.textInputLayout2.isErrorEnabled = true
            } else {
                try {
                    currentItem.clear()
                    results.clear()
                    // Sized by the seekbar's progress, which is the number of values to draw;
                    // progress 0 yields an empty array and an empty grid.
                    val numArray = Array(binding.seekbar1.progress, { i -> "" })
                    for (i in 0 until binding.seekbar1.progress) {
                        val maxValue = (binding.textInputEditText2.text.toString()).toInt()
                        val minValue = (binding.textInputEditText1.text.toString()).toInt()
                        // The +1 makes the upper bound reachable: with min 3 and max 7, range is
                        // 5, nextInt gives 0..4, and adding 3 yields 3..7.
                        val range = maxValue - minValue + 1
                        // random value between minValue and maxValue inclusive
                        val randomNum = Random().nextInt(range)
                        val randomZeroToFourNine = randomNum % range
                        numArray[i] = (minValue + randomZeroToFourNine).toString()
                    }
                    for (i in numArray) {
                        val numStr = i
                        // A fresh map per entry keeps each row distinct; reusing one map would
                        // make every row show the last number.
                        currentItem = HashMap()
                        currentItem["key"] = numStr
                        results.add(currentItem)
                    }

                    binding.rv.visibility = View.VISIBLE
                    // Two vertical columns; rows of uneven height pack independently per column.
                    binding.rv.layoutManager = StaggeredGridLayoutManager(
                        2, StaggeredGridLayoutManager.VERTICAL)
                    binding.rv.adapter = Recyclerview1Adapter(results)
                    binding.rv.adapter?.notifyDataSetChanged()
                } catch (e: java.lang.Exception) {

                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        setupBackButton()
        setupTitle()
        setTransparentStatusBar()
        setupTransition()
        // Keeps up to 9999 off-screen item views cached instead of rebinding them on scroll.
        binding.rv.setItemViewCacheSize(9999)
        binding.textInputEditText1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int,
            ) {
                // Any edit to the minimum field hides its error before the change is applied.
                binding.textInputLayout1.isErrorEnabled = false
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        binding.textInputEditText2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int,
            ) {
                // Same for the maximum field's error.
                binding.textInputLayout2.isErrorEnabled = false
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        binding.button1.setOnClickListener {
            clearResults(it)
        }
        binding.button2.setOnClickListener {
            generateNumbers(it)
        }
    }

    /**
     * Inner so the long-click handler can reach this@RandomActivity for the banner and resources.
     */
    inner class Recyclerview1Adapter(var data: ArrayList<HashMap<String, Any>>) :
        RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            /**
             * Inflating with a null parent drops the root layout params from the XML, so the next
             * line sets full width and wrapped height explicitly.
             */
            var _view: View = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.item_button, null)
            _view.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT)
            return ViewHolder(_view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val _view = holder.itemView

            val button1 = _view.findViewById(R.id.button1) as MaterialButton
            // The stored value is a String, so the cast succeeds.
            button1.text = data[position]["key"] as CharSequence?
            button1.setOnLongClickListener { v ->
                (v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText("clipboard", data[position]["key"] as CharSequence?))
                Alerter.create(this@RandomActivity).setTitle("复制成功")
                    .setText("已成功将内容复制到剪切板")
                    .setBackgroundColorInt(getResources().getColor(R.color.success))
                    .show()
                // Returning false reports the long click as not consumed.
                false
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }
}
