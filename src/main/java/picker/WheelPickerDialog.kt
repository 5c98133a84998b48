/*
 * Shows a list as a wheel of choices above a confirm button. setData fills the wheel with each
 * item's text, and setSelectedPosition moves the wheel. Confirm reads the wheel's value as an
 * index into the list, tells the listener and closes the dialog.
 */
package picker

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

/**
 * A dialog with a wheel of choices and a confirm button: the confirm hands the chosen item and its
 * position to the listener and closes the dialog.
 */
class WheelPickerDialog(context: Context) : Dialog(context) {

    interface OnSelectedPositionListener {
        fun onSelected(data: Any?, position: Int)
    }

    private val wheel = NumberPicker(context).apply {
        wrapSelectorWheel = false
        // Keeps focus off the wheel's text field, so a tap does not bring up the keyboard.
        descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
    }
    private var data: List<*> = emptyList<Any>()
    private var listener: OnSelectedPositionListener? = null

    init {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val confirm = TextView(context).apply {
            text = "确定"
            textSize = 16f
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                // With an empty list the wheel's only value is 0, so the listener gets null and 0.
                listener?.onSelected(data.getOrNull(wheel.value), wheel.value)
                dismiss()
            }
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(wheel, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(confirm, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
    }

    /** The choices, shown by their text. */
    fun setData(list: List<*>) {
        data = list
        // The old labels are cleared before the range changes, so they are never held against the
        // new range. Three items give 0 to 2.
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = maxOf(list.size - 1, 0)
        wheel.displayedValues = if (list.isEmpty()) null else list.map { it.toString() }.toTypedArray()
    }

    fun setSelectedPosition(position: Int) {
        // With wrapping off, the wheel moves a position outside 0 to the maximum to the nearest
        // end.
        wheel.value = position
    }

    fun setOnSelectedPositionListener(listener: OnSelectedPositionListener) {
        this.listener = listener
    }
}
