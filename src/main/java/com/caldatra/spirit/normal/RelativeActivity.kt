package com.caldatra.spirit.normal

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.calculate.Relatives
import com.caldatra.spirit.databinding.ActivityRelativeBinding

/**
 * Relatives' titles: relation keys build a chain from me, "=" shows what I call that relative and
 * "互查" what the relative calls me. My sex is not asked: a chain that starts with husband or wife
 * tells it, otherwise every title that fits either sex is shown.
 */
@Route(path = "/spirit/RelativeActivity")
class RelativeActivity : BaseVBActivity<ActivityRelativeBinding>(R.layout.activity_relative) {

    /**
     * The relation steps from me in the order they were tapped. The input line is redrawn from
     * this list after every change.
     */
    private val chain = ArrayList<String>()
    private lateinit var relatives: Relatives

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        relatives = Relatives(this)

        // Each key appends its step and clears the old result, which no longer fits the longer
        // chain.
        mapOf(
            binding.father to "f", binding.mother to "m", binding.husband to "h", binding.wife to "w",
            binding.oldBrother to "ob", binding.littleBrother to "lb", binding.oldSister to "os",
            binding.littleSister to "ls", binding.son to "s", binding.daughter to "d"
        ).forEach { (key, step) -> key.setOnClickListener { chain.add(step); show("") } }
        // Back on an empty chain changes nothing.
        binding.backButton.setOnClickListener { chain.removeLastOrNull(); show("") }
        binding.acButton.setOnClickListener { chain.clear(); show("") }
        binding.equal.setOnClickListener { show(relatives.answer(chain, null, false)) }
        binding.mutualView.setOnClickListener { show(relatives.answer(chain, null, true)) }
    }

    private fun show(result: String) {
        binding.inputView.text = relatives.describe(chain)
        binding.resultView.text = result
    }
}
