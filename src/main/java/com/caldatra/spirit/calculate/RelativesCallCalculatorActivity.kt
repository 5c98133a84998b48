/*
 * Keeps the step codes typed so far in one list that each key edits and show re-renders as text; =
 * and 互查 ask Relatives for an answer on that same list. show always redraws the chain, and after
 * each edit the empty string it gets clears any earlier answer.
 */
package com.caldatra.spirit.calculate

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityRelativesCallCalculatorBinding

/**
 * Relatives' titles as a calculator: relation keys build a chain from me, "=" shows what I call
 * that relative and "互查" what the relative calls me; the switch gives my sex.
 */
@Route(path = "/spirit/RelativesCallCalculatorActivity")
class RelativesCallCalculatorActivity :
    BaseVBActivity<ActivityRelativesCallCalculatorBinding>(R.layout.activity_relatives_call_calculator) {

    private val chain = ArrayList<String>()
    private lateinit var relatives: Relatives

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        // Created before any listener is set, since every listener reaches it through show.
        relatives = Relatives(this)

        mapOf(
            binding.btnF to "f", binding.btnM to "m", binding.btnH to "h", binding.btnW to "w",
            binding.btnOb to "ob", binding.btnLb to "lb", binding.btnOs to "os", binding.btnLs to "ls",
            binding.btnS to "s", binding.btnD to "d"
        ).forEach { (key, step) -> key.setOnClickListener { chain.add(step); show("") } }
        binding.deleteButton.setOnClickListener { chain.removeLastOrNull(); show("") }
        binding.btnClear.setOnClickListener { chain.clear(); show("") }
        // The sex passed is never null: an unchecked switch counts as male.
        binding.btnEq.setOnClickListener { show(relatives.answer(chain, !binding.sexSwitch.isChecked, false)) }
        binding.btnEach.setOnClickListener { show(relatives.answer(chain, !binding.sexSwitch.isChecked, true)) }
        // Changing sex clears the answer, since the answer depends on it.
        binding.sexSwitch.setOnCheckedChangeListener { _, _ -> show("") }
    }

    private fun show(result: String) {
        binding.inputView.text = relatives.describe(chain)
        binding.resultView.text = result
    }
}
