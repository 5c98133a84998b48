/*
 * Tests the ID-card check screen: each test types a number into the input, taps the fab, and reads
 * either the result text or the input layout's error. A valid number must show the result card
 * with its validity, region, birth date and sex, and the copy card must put exactly that text on
 * the clipboard. A wrong check character, an impossible date, a too-short number and an empty
 * field each produce their own message.
 */
package com.caldatra.spirit.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.caldatra.TestProcess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ID-card check: a number typed in is checked and described, or refused with the reason. */
@RunWith(RobolectricTestRunner.class)
public class IdCardCheckTest {

    @Before
    public void setUp() {
        TestProcess.restart();
    }

    @Test
    public void aValidNumberIsDescribedAndCopied() {
        IdCardCheckActivity page = Robolectric.buildActivity(IdCardCheckActivity.class).setup().get();
        // Eighteen characters, the last one being the check character X.
        page.binding.inputEditText.setText("11010519491231002X");
        page.binding.fab.performClick();

        String result = page.binding.textView.getText().toString();
        assertEquals(View.VISIBLE, page.binding.cardView.getVisibility());
        assertTrue(result, result.contains("有效"));
        assertTrue(result, result.contains("北京市"));
        assertTrue(result, result.contains("1949年12月31日"));
        // The seventeenth digit, 2, is even, and an even digit means female.
        assertTrue(result, result.contains("性别：女"));

        // The clipboard must hold the same string that the result view shows, unchanged.
        page.binding.copyCardView.performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(result, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aWrongCheckDigitAWrongDateAndAShortNumberAreRefused() {
        IdCardCheckActivity page = Robolectric.buildActivity(IdCardCheckActivity.class).setup().get();
        // Only the last character differs from the valid number, so the message names the check
        // character the number should have had, X.
        page.binding.inputEditText.setText("110105194912310021");
        page.binding.fab.performClick();
        assertEquals("身份证号码无效：校验码错误，应为X", page.binding.textView.getText().toString());

        // The birth date part, 19490230, is February 30, which does not exist.
        page.binding.inputEditText.setText("110105194902300021");
        page.binding.fab.performClick();
        assertEquals("身份证号码无效：出生日期错误", page.binding.textView.getText().toString());

        // A short number is reported on the input layout rather than in the result text.
        page.binding.inputEditText.setText("1101051949");
        page.binding.fab.performClick();
        assertEquals("请输入正确身份证号码", page.binding.inputLayout.getError().toString());

        // An empty field gets its own message, different from the one for a short number.
        page.binding.inputEditText.setText("");
        page.binding.fab.performClick();
        assertEquals("请输入身份证号码", page.binding.inputLayout.getError().toString());
    }
}
