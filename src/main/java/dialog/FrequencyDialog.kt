package dialog

import android.app.Dialog
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.TorchFlashlightDialogLayoutBinding

/**
 * Chooser of the torch's blink frequency: a bar of steps from 0 (slowest) to 8 (fastest). Start
 * hands the chosen step on; cancel, back or a tap outside run the dismiss action.
 */
class FrequencyDialog(context: Context) : Dialog(context) {

    private val binding: TorchFlashlightDialogLayoutBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.torch_flashlight_dialog_layout, null, false)
    /**
     * The no-op defaults let the dialog work before either setter is called.
     */
    private var onDismissAction: () -> Unit = {}
    private var onFrequencySelected: (Int) -> Unit = {}

    init {
        setContentView(binding.root)
        // The cancel button, back and a tap outside all go through cancel(). A plain dismiss()
        // does not run this action.
        setOnCancelListener { onDismissAction() }
        binding.flashlightDialogLayoutCancel.setOnClickListener { cancel() }
        binding.flashlightDialogLayoutStart.setOnClickListener {
            // Start does not close the dialog. The progress is the step, 0 to 8.
            onFrequencySelected(binding.flashlightDialogLayoutSeekBar.progress)
        }
    }

    fun setOnDismissAction(action: () -> Unit) {
        onDismissAction = action
    }

    fun setOnFrequencySelected(action: (Int) -> Unit) {
        onFrequencySelected = action
    }
}
