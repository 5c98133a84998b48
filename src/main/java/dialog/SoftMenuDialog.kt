package dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import app.base.BaseDialog
import com.caldatra.base.widget.listener.OnDialogListener
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.SoftMenuDialogLayoutBinding

/**
 * The actions on one installed app, picked from a list: details, its settings page, export of its
 * APK, open it, uninstall it. The pick goes to [menuDialogListener] as 0 to 4, in that order.
 */
class SoftMenuDialog(context: Context) : BaseDialog<SoftMenuDialogLayoutBinding>(context) {

    var menuDialogListener: OnDialogListener? = null

    override fun getLayoutId(): Int = R.layout.soft_menu_dialog_layout

    override fun initView() {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
    }

    override fun initData() {
        // This list order fixes the positions 0 to 4 sent to the listener. Reordering it changes
        // what each pick means.
        val menus = binding!!.run { listOf(menuType1, menuType2, menuType3, menuType4, menuType5) }
        menus.forEachIndexed { position, menu ->
            menu.setOnClickListener {
                // The menu is dismissed before the listener runs, so the listener runs with the
                // menu already closing.
                dismiss()
                menuDialogListener?.selectMenu(position)
            }
        }
    }
}
