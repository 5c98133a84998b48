/*
 * Drives each everyday tool screen through its binding or view ids and checks either the intent it
 * starts or what it displays. Before each test, TestProcess.restart runs and then
 * TestSigning.installDebugCertificate. The LED tests follow the setup screen into Led1Activity or
 * Led2Activity by building those screens from the captured intent. The clock and countdown tests
 * advance the main looper to let their timers tick, and the random and lucky-wheel tests check
 * input validation as well as results.
 */
package com.caldatra.spirit.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.TestProcess;
import com.caldatra.TestSigning;
import com.caldatra.spirit.R;
import com.caldatra.spirit.tools.ClockActivity;
import com.caldatra.spirit.tools.Led1Activity;
import com.caldatra.spirit.tools.Led2Activity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.robinhood.ticker.TickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;

/**
 * The everyday tools: LED marquee setup and its two display screens, clock, countdown, random
 * numbers and the lucky wheel.
 */
@RunWith(RobolectricTestRunner.class)
public class EverydayToolsTest {

    @Before
    public void setUp() {
        TestProcess.restart();
        TestSigning.installDebugCertificate();
    }

    @Test
    public void ledSetupOpensTheScrollingMarqueeWithTheChosenBackground() {
        // Size 150 and speed 20 come from the two seek bars, and the background comes from the
        // colour picker that the first card opens.
        LedScreenActivity setup = Robolectric.buildActivity(LedScreenActivity.class).setup().get();
        setup.binding.inputEdit.setText("欢迎光临");
        setup.binding.seekBar1.setProgress(150);
        setup.binding.seekBar2.setProgress(20);
        setup.binding.firstCard.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker's hex field is found by type rather than by id, taking the first EditText in
        // the dialog's view tree.
        find(picker.getWindow().getDecorView(), EditText.class).setText("#FF112233");
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the confirm click posted, so the chosen colour is in
        // place before the fab is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        setup.binding.fab.performClick();

        Intent next = shadowOf(setup).getNextStartedActivity();
        assertEquals(Led1Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("欢迎光临", next.getStringExtra("nr"));
        // The colour was typed in upper case but arrives in lower case, while the text colour
        // keeps its default white.
        assertEquals("#ff112233", next.getStringExtra("bjys"));
        assertEquals("#FFFFFFFF", next.getStringExtra("wzys"));
        assertEquals(150, next.getIntExtra("dx", 0));
        assertEquals(20, next.getIntExtra("sd", 0));
        Led1Activity led = Robolectric.buildActivity(Led1Activity.class, next).setup().get();
        // The marquee screen applies the background extra, so #ff112233 becomes the colour
        // 0xFF112233.
        assertEquals(0xFF112233, ((android.graphics.drawable.ColorDrawable) led.findViewById(R.id.mv).getBackground()).getColor());
    }

    @Test
    public void ledStaticModeShowsTheTextInItsColours() {
        LedScreenActivity setup = Robolectric.buildActivity(LedScreenActivity.class).setup().get();
        // Tapping the first label switches to the static mode, which sends the fab to Led2Activity
        // instead of Led1Activity.
        setup.binding.firstLabel.performClick();
        setup.binding.inputEdit.setText("OPEN");
        setup.binding.fab.performClick();

        Intent next = shadowOf(setup).getNextStartedActivity();
        assertEquals(Led2Activity.class.getName(), next.getComponent().getClassName());
        Led2Activity led = Robolectric.buildActivity(Led2Activity.class, next).setup().get();
        TextView text = led.findViewById(R.id.textView);
        assertEquals("OPEN", text.getText().toString());
        assertEquals(0xFFFFFFFF, text.getCurrentTextColor());
        // Text size is reported in pixels, so dividing by scaledDensity gives sp; no size was
        // chosen here, and 120 sp is checked within half an sp.
        assertEquals(120f, text.getTextSize() / led.getResources().getDisplayMetrics().scaledDensity, 0.5f);
    }

    @Test
    public void ledSetupWithoutTextAsksForIt() {
        LedScreenActivity setup = Robolectric.buildActivity(LedScreenActivity.class).setup().get();
        // With the text field empty, the fab puts an error on the input layout and starts nothing.
        setup.binding.fab.performClick();
        assertEquals("请输入文本内容", setup.binding.inputLayout.getError().toString());
        assertNull(shadowOf(setup).getNextStartedActivity());
    }

    @Test
    public void clockShowsTheTimeAndDate() throws InterruptedException {
        ClockActivity clock = Robolectric.buildActivity(ClockActivity.class).setup().get();
        // A real 300 ms pause followed by idling lets the clock's first update run before the
        // ticker is read.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TickerView) clock.findViewById(R.id.tickerView)).getText().matches("\\d\\d:\\d\\d:\\d\\d"));
        // The date label must match today's date in the year-month-day pattern with Chinese unit
        // characters.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()),
                ((TextView) clock.findViewById(R.id.contentText)).getText().toString());
    }

    @Test
    public void countDownCountsFromThirtyToZero() {
        CountDownActivity countDown = Robolectric.buildActivity(CountDownActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("30", countDown.binding.textView.getText().toString());
        // The label drops by one per second: 10.5 s of looper time passes ten whole seconds,
        // taking 30 to 20.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10_500));
        assertEquals("20", countDown.binding.textView.getText().toString());
        // A further 21 s is more than the 20 seconds left, and the label stops at 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals("0", countDown.binding.textView.getText().toString());
    }

    @Test
    public void randomGivesTheAskedCountBetweenMinAndMax() {
        RandomActivity random = Robolectric.buildActivity(RandomActivity.class).setup().get();
        random.binding.textInputEditText1.setText("3");
        random.binding.textInputEditText2.setText("7");
        // Min 3, max 7, and a count of 6 taken from the seek bar's progress.
        random.binding.seekbar1.setProgress(6);
        random.binding.button2.performClick();

        RecyclerView rv = random.binding.rv;
        assertEquals(6, rv.getAdapter().getItemCount());
        // Measuring and laying out the list makes it create child views so the shown numbers can
        // be read; each must lie between 3 and 7 inclusive.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            int n = Integer.parseInt(((MaterialButton) rv.getChildAt(i).findViewById(R.id.button1)).getText().toString());
            assertTrue(n >= 3 && n <= 7);
        }
    }

    @Test
    public void randomRefusesAMaxBelowTheMin() {
        RandomActivity random = Robolectric.buildActivity(RandomActivity.class).setup().get();
        random.binding.textInputEditText1.setText("9");
        random.binding.textInputEditText2.setText("2");
        // With max 2 below min 9, the error goes on the max field and the result list stays
        // hidden.
        random.binding.button2.performClick();
        assertEquals("最大值不能小于最小值", random.binding.textInputLayout2.getError().toString());
        assertEquals(View.GONE, random.binding.rv.getVisibility());
    }

    @Test
    public void luckyWheelTakesTheOptionsAndKeepsThem() {
        LuckyWheelActivity wheel = Robolectric.buildActivity(LuckyWheelActivity.class).setup().get();
        wheel.binding.fabButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Submitting while the field is empty puts an error on the dialog's input layout.
        dialog.findViewById(R.id.button2).performClick();
        assertEquals("请输入参数内容", ((com.google.android.material.textfield.TextInputLayout)
                dialog.findViewById(R.id.textInputLayout)).getError().toString());

        ((TextInputEditText) dialog.findViewById(R.id.textInputEditText)).setText("饺子 面条 米饭");
        // The three space-separated words become three wheel options, in the order typed.
        dialog.findViewById(R.id.button2).performClick();
        assertEquals(Arrays.asList("饺子", "面条", "米饭"), wheel.binding.rotatePan.getNames());

        // A fresh activity shows the same three options, so they are stored beyond the first
        // instance.
        LuckyWheelActivity reopened = Robolectric.buildActivity(LuckyWheelActivity.class).setup().get();
        assertEquals(Arrays.asList("饺子", "面条", "米饭"), reopened.binding.rotatePan.getNames());
    }

    /**
     * Depth-first pre-order search that returns the first view of the type, the root itself
     * included, or null when none matches.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
