/*
 * Drives each converter screen through its own keypad and spinners under Robolectric and checks
 * the text it shows. Each test opens a screen with open(), presses keys with type() and picks
 * units with select(). Every step that posts work is followed by idling the main looper, so the
 * screen has recomputed before the assertion runs. Exact results are compared as text; results
 * with long fractions are parsed by value() and compared within a tolerance.
 */
package com.caldatra.spirit.calculate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.caldatra.TestProcess;
import com.caldatra.base.BaseVBActivity;
import com.caldatra.spirit.R;
import com.caldatra.spirit.databinding.ActivityDecimalConversionBinding;
import com.caldatra.spirit.databinding.ActivityValueConversionBinding;
import com.caldatra.spirit.databinding.ActivityValueConversionTemperatureBinding;
import com.caldatra.spirit.databinding.ActivityWordFigureConversionBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The unit converters, the currency converter, the number base converter and the amount in
 * Chinese upper-case words, each typed on its keypad.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {

    @Before
    public void setUp() {
        // Called before each test. The first assertions of every test read results in the screen's
        // default units, so they expect a screen that no earlier test has set up.
        TestProcess.restart();
    }

    private static <A extends Activity> A open(Class<A> screen) {
        // setup() takes the activity through create, start, resume and visible.
        A activity = Robolectric.buildActivity(screen).setup().get();
        // Idling runs whatever the screen posted to the main thread during setup, so its first
        // layout and spinner callbacks have happened before any key is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Presses keys by label: digits, A-F, '.', 'C' clear, '<' delete, '-' sign. */
    private static void type(Activity activity, String keys) {
        // Letters map into this array by their offset from 'a', so only lowercase a to f are valid
        // letters. Uppercase 'C' never reaches this branch, because it is matched as clear earlier
        // and is below 'a' anyway.
        int[] hex = {R.id.btn_a, R.id.btn_b, R.id.btn_c, R.id.btn_d, R.id.btn_e, R.id.btn_f};
        for (char c : keys.toCharArray()) {
            // The order of the tests matters: '.', 'C', '<' and '-' are all below 'a' and would
            // otherwise fall through to the digit arithmetic. Digits rely on btn_0 to btn_9 having
            // consecutive ids, so '7' becomes btn_0 + 7.
            int id = c == '.' ? R.id.btn_pt : c == 'C' ? R.id.btn_clr : c == '<' ? R.id.iv_del
                    : c == '-' ? R.id.btn_negate : c >= 'a' ? hex[c - 'a'] : R.id.btn_0 + (c - '0');
            activity.findViewById(id).performClick();
        }
    }

    /** Picks a row as the phone reports it: after layout, with the row's view (Robolectric's
     *  setSelection(int) reports at once without a view). */
    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position, false);
        // After this idle, the unit label and the result reflect the newly picked row.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens any screen whose binding is ActivityValueConversionBinding, types the keys and returns
     * the binding. Tests that need the activity again reach it through the binding's root context.
     */
    private static ActivityValueConversionBinding units(Class<? extends BaseVBActivity<ActivityValueConversionBinding>> screen, String keys) {
        BaseVBActivity<ActivityValueConversionBinding> activity = open(screen);
        type(activity, keys);
        return activity.binding;
    }

    private static double value(TextView view) {
        // Used where the shown result has a long fraction, so the number is compared within a
        // tolerance instead of digit by digit.
        return Double.parseDouble(view.getText().toString());
    }

    @Test
    public void lengthKilometresToMetresAndFeet() {
        // The default units are kilometres to metres, so 1.5 shows 1500. Row 13 of the second
        // spinner is feet: 1500 / 0.3048 = 4921.2598.
        ActivityValueConversionBinding b = units(LengthConversionActivity.class, "1.5");
        assertEquals("1500", b.textViewValue2.getText().toString());
        select(b.spinnerSelect2, 13);
        assertEquals("ft", b.textViewUnit2.getText().toString());
        assertEquals(4921.2598, value(b.textViewValue2), 1e-4);
    }

    @Test
    public void areaHectaresToMu() {
        ActivityValueConversionBinding b = units(AreaConversionActivity.class, "2.5");
        // Rows 6 and 15 make the pair hectares to mu. At 15 mu per hectare, 2.5 gives 37.5, shown
        // without trailing zeros.
        select(b.spinnerSelect1, 6);
        select(b.spinnerSelect2, 15);
        assertEquals("37.5", b.textViewValue2.getText().toString());
    }

    @Test
    public void volumeLitresToMillilitres() {
        ActivityValueConversionBinding b = units(VolumeConversionActivity.class, "5");
        // Row 5 is litres and row 8 is millilitres, so the result is 5 × 1000.
        select(b.spinnerSelect1, 5);
        select(b.spinnerSelect2, 8);
        assertEquals("5000", b.textViewValue2.getText().toString());
        assertEquals("ml", b.textViewUnit2.getText().toString());
    }

    @Test
    public void speedMetresPerSecondToKilometresPerHourAndMach() {
        ActivityValueConversionBinding b = units(SpeedConversionActivity.class, "10");
        // The default pair is metres per second to kilometres per hour: 10 × 3.6 = 36.
        assertEquals("36", b.textViewValue2.getText().toString());
        // Row 8 divides by 340.3 m/s, so 10 m/s is about 0.0294.
        select(b.spinnerSelect2, 8);
        assertEquals(10 / 340.3, value(b.textViewValue2), 1e-12);
    }

    @Test
    public void timeHoursToMinutes() {
        ActivityValueConversionBinding b = units(TimeConversionActivity.class, "1.5");
        assertEquals("90", b.textViewValue2.getText().toString());
        // Deleting the last digit keeps the trailing point. "1." is still read as 1, which gives
        // 60 minutes.
        type((Activity) b.getRoot().getContext(), "<");
        assertEquals("1.", b.textViewValue1.getText().toString());
        assertEquals("60", b.textViewValue2.getText().toString());
    }

    @Test
    public void onePicosecondIsOnePicosecond() {
        // No keys are pressed yet, so both spinners change before any value exists. The digit
        // typed afterwards is converted between the two picked rows.
        ActivityValueConversionBinding b = units(TimeConversionActivity.class, "");
        select(b.spinnerSelect1, 8);
        select(b.spinnerSelect2, 8);
        type((Activity) b.getRoot().getContext(), "1");
        // Converting row 8 to row 8 shows exactly "1", with no rounding noise in the text.
        assertEquals("1", b.textViewValue2.getText().toString());
    }

    @Test
    public void weightKilogramsToGramsAndPounds() {
        ActivityValueConversionBinding b = units(WeightConversionActivity.class, "2");
        // Kilograms to grams is the default. Row 6 is pounds, and 2 kg is about 4.40924524 lb.
        assertEquals("2000", b.textViewValue2.getText().toString());
        select(b.spinnerSelect2, 6);
        assertEquals(4.40924524, value(b.textViewValue2), 1e-8);
    }

    @Test
    public void exchangeDollarsToYuanAndYen() {
        ActivityValueConversionBinding b = units(ExchangeRateConversionActivity.class, "100");
        assertEquals("USD", b.textViewUnit1.getText().toString());
        // 100 USD to yuan shows 710. The yen result further down shows that results are cut to
        // four decimal places, as in 14791.6667.
        assertEquals("710", b.textViewValue2.getText().toString());
        select(b.spinnerSelect2, 4);
        assertEquals("JPY", b.textViewUnit2.getText().toString());
        assertEquals("14791.6667", b.textViewValue2.getText().toString());
    }

    @Test
    public void temperatureCelsiusToFahrenheitAndKelvin() {
        TemperatureConversionActivity activity = open(TemperatureConversionActivity.class);
        ActivityValueConversionTemperatureBinding b = activity.binding;
        // Celsius to Fahrenheit: 100 × 9/5 + 32 = 212.
        type(activity, "100");
        assertEquals("212", b.textViewValue2.getText().toString());
        // '-' flips the sign of the whole input, so -100 °C gives -180 + 32 = -148.
        type(activity, "-");
        assertEquals("-148", b.textViewValue2.getText().toString());
        // Row 2 is Kelvin: -100 + 273.15 = 173.15.
        select(b.spinnerSelect2, 2);
        assertEquals(173.15, value(b.textViewValue2), 1e-9);
    }

    @Test
    public void kelvinAtTheFreezingPointIsZeroCelsius() {
        TemperatureConversionActivity activity = open(TemperatureConversionActivity.class);
        ActivityValueConversionTemperatureBinding b = activity.binding;
        // Row 2 to row 0 is Kelvin to Celsius, and 273.15 - 273.15 = 0 is shown without a
        // fraction.
        select(b.spinnerSelect1, 2);
        select(b.spinnerSelect2, 0);
        type(activity, "273.15");
        assertEquals("0", b.textViewValue2.getText().toString());
    }

    @Test
    public void decimalToHexAndBinaryToHex() {
        DecimalConversionActivity activity = open(DecimalConversionActivity.class);
        ActivityDecimalConversionBinding b = activity.binding;
        // In decimal input the 'a' key is ignored, so "25a5" enters 255, which is FF in hex.
        type(activity, "25a5");
        assertEquals("255", b.tvValue1.getText().toString());
        assertEquals("FF", b.tvValue2.getText().toString());
        // Picking row 0, binary, resets the input to "0".
        select(b.spSelect1, 0);
        assertEquals("0", b.tvValue1.getText().toString());
        // In binary, '2' and 'f' are ignored, leaving 1011 = 11 = B.
        type(activity, "1021f1");
        assertEquals("1011", b.tvValue1.getText().toString());
        assertEquals("B", b.tvValue2.getText().toString());
    }

    @Test
    public void amountInUpperCaseWords() {
        WordFigureConversionActivity activity = open(WordFigureConversionActivity.class);
        ActivityWordFigureConversionBinding b = activity.binding;
        // 1005.5 reads as one thousand, zero, five yuan and five jiao. The inner zeros of 1005
        // collapse into a single 零.
        type(activity, "1005.5");
        assertEquals("壹仟零伍元伍角整", b.tvResults.getText().toString());
        // 'C' clears the input. The third decimal digit is refused, so 12.345 stays 12.34, and '-'
        // then makes it negative, which the words begin with 负.
        type(activity, "C12.345-");
        assertEquals("-12.34", b.tvInput.getText().toString());
        assertEquals("负壹拾贰元叁角肆分整", b.tvResults.getText().toString());
    }

    @Test
    public void keypadTakesOnePointAndTwentyCharactersAndDeletesDownToZero() {
        // The second point is ignored.
        ActivityValueConversionBinding b = units(LengthConversionActivity.class, "2..5");
        assertEquals("2.5", b.textViewValue1.getText().toString());
        // Typing 21 more digits after "2.5" stops at 20 characters in all.
        type((Activity) b.getRoot().getContext(), "123456789012345678901");
        assertEquals(20, b.textViewValue1.getText().length());
        // 21 deletes remove the 20 characters with one to spare. The field falls back to "0"
        // rather than going empty, and the result follows it.
        type((Activity) b.getRoot().getContext(), "<<<<<<<<<<<<<<<<<<<<<");
        assertEquals("0", b.textViewValue1.getText().toString());
        assertEquals("0", b.textViewValue2.getText().toString());
    }

    @Test
    public void signedInputsDeleteToZeroAndDecimalCapsItsLength() {
        TemperatureConversionActivity temperature = open(TemperatureConversionActivity.class);
        // The keys are 5, negate, then delete. The lone minus sign that is left is not kept, so
        // the field reads 0, and 0 °C is 32 °F.
        type(temperature, "5-<");
        assertEquals("0", temperature.binding.textViewValue1.getText().toString());
        assertEquals("32", temperature.binding.textViewValue2.getText().toString());
        DecimalConversionActivity decimal = open(DecimalConversionActivity.class);
        // Nineteen nines stop at eighteen characters. 999999999999999999 is 10^18 - 1, which is
        // DE0B6B3A763FFFF in hex.
        type(decimal, "9999999999999999999");
        assertEquals("999999999999999999", decimal.binding.tvValue1.getText().toString());
        assertEquals("DE0B6B3A763FFFF", decimal.binding.tvValue2.getText().toString());
    }
}
