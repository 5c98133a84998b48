/*
 * Exercises the two ruler screens through their calibration dialog. A value typed and submitted
 * changes the size hint. After TestProcess.restart, a new activity shows the same hint and the
 * dialog offers the stored value back. The first ruler is checked through its hint text, the
 * second directly through AppConfig2Utils.
 */
package com.caldatra.spirit.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Dialog;
import android.widget.EditText;

import com.caldatra.TestProcess;
import com.caldatra.base.R;
import com.caldatra.base.utils.AppConfig2Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rulers: a calibration typed in the dialog rescales the ruler and is kept across a restart. */
@RunWith(RobolectricTestRunner.class)
public class RulerTest {

    @Before
    public void setUp() {
        TestProcess.restart();
    }

    @Test
    public void aCalibrationRescalesTheRulerAndSurvivesARestart() {
        RulerActivity ruler = Robolectric.buildActivity(RulerActivity.class).setup().get();
        // The uncalibrated hint is the baseline that halve is compared against.
        String before = ruler.binding.rulerTextHint.getText().toString();

        calibrate(ruler, "20");
        // Calibrating with 20 halves both lengths. For example, an old "10.00 8.00" must equal the
        // new 5.00 and 4.00 doubled. The comparison is textual, so the hint has to print two
        // decimals.
        assertEquals(before.replaceAll("[^0-9.]+", " ").trim(), halve(ruler.binding.rulerTextHint.getText().toString()));
        // Rules out a hint of zeros, where doubling changes nothing and the check above would pass
        // anyway.
        assertNotEquals(before, ruler.binding.rulerTextHint.getText().toString());

        TestProcess.restart();
        RulerActivity again = Robolectric.buildActivity(RulerActivity.class).setup().get();
        assertEquals(ruler.binding.rulerTextHint.getText().toString(), again.binding.rulerTextHint.getText().toString());
        again.binding.settingButton.performClick();
        // The dialog shows the stored value as a float, so 20 comes back as 20.0.
        assertEquals("20.0", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString());
    }

    @Test
    public void anEmptyCalibrationKeepsTheDialogOpen() {
        RulerActivity ruler = Robolectric.buildActivity(RulerActivity.class).setup().get();
        String before = ruler.binding.rulerTextHint.getText().toString();
        Dialog dialog = calibrate(ruler, "");
        assertEquals(true, dialog.isShowing());
        assertEquals(before, ruler.binding.rulerTextHint.getText().toString());
    }

    @Test
    public void theSecondRulerKeepsItsOwnCalibration() {
        RulerSecondActivity ruler = Robolectric.buildActivity(RulerSecondActivity.class).setup().get();
        calibrate(ruler, "5");
        TestProcess.restart();
        // The second ruler stores a typed 5 as 0.5, and the value is still there after the
        // restart.
        assertEquals(0.5f, AppConfig2Utils.getInstance().getRulerConfig(), 1e-6);
        RulerSecondActivity again = Robolectric.buildActivity(RulerSecondActivity.class).setup().get();
        again.binding.settingButton.performClick();
        assertEquals("5.0", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString());
    }

    /**
     * The button id comes from the spirit module's R, while the dialog's field and submit button
     * come from the base module's R. The dialog is returned so that callers can check whether it
     * stayed open.
     */
    private static Dialog calibrate(android.app.Activity page, String value) {
        page.findViewById(com.caldatra.spirit.R.id.setting_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_content)).setText(value);
        dialog.findViewById(R.id.submit).performClick();
        return dialog;
    }

    /** The two lengths of a hint ("宽：x CM高：y CM") doubled, as the text before a factor of 2. */
    private static String halve(String hint) {
        // Each run of labels and units becomes a single space, so the first two tokens are the
        // width and height. Locale.US keeps the dot as the decimal separator, matching the hint.
        String[] values = hint.replaceAll("[^0-9.]+", " ").trim().split(" ");
        return String.format(java.util.Locale.US, "%.2f %.2f",
                Double.parseDouble(values[0]) * 2, Double.parseDouble(values[1]) * 2);
    }
}
