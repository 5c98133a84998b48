/*
 * Base for dialogs whose content view is data-bound from a layout chosen by the subclass.
 * Inflation and initView run inside this constructor, before any subclass fields are set. initData
 * waits until the first onStart.
 */
package app.base

import android.app.Dialog
import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open abstract class BaseDialog<T : ViewDataBinding>(context: Context) : Dialog(context) {

    protected var binding: T? = null

    @Volatile
    private var hasInitData = false

    /**
     * 获取布局文件
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    init {
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
        setContentView(binding!!.getRoot())
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Guards initData so it runs only on the first start, even if the dialog is shown again.
        if (!hasInitData) {
            hasInitData = true
            initData()
        }
    }

    /**
     * 初始化控件
     */
    protected open fun initView() {
    }

    /**
     * 数据初始化
     */
    protected open fun initData() {
    }
}
