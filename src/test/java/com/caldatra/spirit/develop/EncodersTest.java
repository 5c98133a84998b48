/*
 * Exercises the developer-tool screens, each built with Robolectric and driven by setting input
 * text and clicking buttons. Each test then checks the result view, the error set on an input
 * layout, or the clipboard. Encode and decode pairs are checked in both directions, usually by
 * feeding one direction's output back in as input. The last test calls the static Conversion
 * methods directly to pin down their edge cases.
 */
package com.caldatra.spirit.develop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.caldatra.TestProcess;
import com.caldatra.base.utils.Conversion;
import com.caldatra.spirit.R;
import com.caldatra.spirit.tools.GithubAddressMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The encoders and converters of the developer tools. */
@RunWith(RobolectricTestRunner.class)
public class EncodersTest {

    @Before
    public void setUp() {
        TestProcess.restart();
    }

    private static String clipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the first item of the primary clip, which is where each screen's copy
        // control is expected to have put its result.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void base64EncodesUrlSafeDecodesAndCopies() {
        Base64Activity page = Robolectric.buildActivity(Base64Activity.class).setup().get();
        // Encoding with an empty field only sets an error on the layout.
        page.binding.button2.performClick();
        assertEquals("请输入文本内容", page.binding.textInputLayout.getError().toString());

        page.binding.textInputEditText.setText("你好 Toolbox??");
        page.binding.button2.performClick();
        // The result card becomes visible once there is output.
        assertEquals(View.VISIBLE, page.binding.card.getVisibility());
        // The expected text uses the URL-safe alphabet, with '_' where standard Base64 has '/'. It
        // keeps the '=' padding and ends with a line break.
        assertEquals("5L2g5aW9IFRvb2xib3g_Pw==\n", page.binding.textView.getText().toString());

        // Decoding takes the same text without the trailing line break and gives back the
        // original, Chinese included.
        page.binding.textInputEditText.setText("5L2g5aW9IFRvb2xib3g_Pw==");
        page.binding.button1.performClick();
        assertEquals("你好 Toolbox??", page.binding.textView.getText().toString());
        page.binding.copyCard.performClick();
        assertEquals("你好 Toolbox??", clipboard(page));
    }

    @Test
    public void conversionFillsTheOtherThreeBasesFromTheFocusedField() {
        ConversionActivity page = Robolectric.buildActivity(ConversionActivity.class).setup().get();
        // The focused field is the source: its text change fills the other three fields.
        page.binding.editText1.requestFocus();
        // 10.625 = 8 + 2 + 0.5 + 0.125, which is binary 1010.101. In octal it is 12.5, since 0.625
        // × 8 = 5; in hex it is A.A, since 0.625 × 16 = 10.
        page.binding.editText1.setText("10.625");
        assertEquals("1010.101", page.binding.editText2.getText().toString());
        assertEquals("12.5", page.binding.editText3.getText().toString());
        assertEquals("A.A", page.binding.editText4.getText().toString());

        page.binding.editText4.requestFocus();
        // Lowercase hex is accepted: ff = 255 = 11111111 in binary = 377 in octal.
        page.binding.editText4.setText("ff");
        assertEquals("255", page.binding.editText1.getText().toString());
        assertEquals("11111111", page.binding.editText2.getText().toString());
        assertEquals("377", page.binding.editText3.getText().toString());

        // Clearing the source field clears the other fields too.
        page.binding.editText4.setText("");
        assertEquals("", page.binding.editText1.getText().toString());

        // a binary fraction past 16 digits is cut back in the field being typed in
        page.binding.editText2.requestFocus();
        page.binding.editText2.setText("1.00000000000000001");
        // Sixteen fraction digits are kept, and the cursor is put at the end: 2 + 16 = 18
        // characters.
        assertEquals("1.0000000000000000", page.binding.editText2.getText().toString());
        assertEquals(18, page.binding.editText2.getSelectionStart());
    }

    @Test
    public void morseTableEncodesTextAndDecodesCodes() {
        MorseCodeActivity page = Robolectric.buildActivity(MorseCodeActivity.class).setup().get();
        page.binding.downText.setText("SOS 2024");
        page.binding.encodeButton.performClick();
        // Each sign is followed by one space. The space between the words adds nothing of its own.
        assertEquals("... --- ... ..--- ----- ..--- ....- ", page.binding.upText.getText().toString());
        page.binding.copyDownImage.performClick();
        assertEquals("... --- ... ..--- ----- ..--- ....- ", clipboard(page));

        page.binding.upText.setText("-- --- .-. ... . ..--..");
        page.binding.decodeButton.performClick();
        // Decoding gives lowercase letters, and ..--.. becomes '?'.
        assertEquals("morse?", page.binding.downText.getText().toString());
        // This clear control empties upText, the field that holds the code.
        page.binding.clearDownImage.performClick();
        assertEquals("", page.binding.upText.getText().toString());
    }

    @Test
    public void morseCodeTwoUsesSlashesAndBinaryForUnknownSigns() {
        MorseCodeActivity2 page = Robolectric.buildActivity(MorseCodeActivity2.class).setup().get();
        // As on the other text pages, an empty field only sets an error.
        page.binding.button2.performClick();
        assertEquals("请输入文本内容", page.binding.textInputLayout.getError().toString());

        page.binding.textInputEditText.setText("Hi 5");
        page.binding.button2.performClick();
        // Every sign ends with '/': H is ...., i is .. and 5 is ...... The space has no Morse
        // sign, so it is written as its character code 32 in binary, 100000, with '-' for 1 and
        // '.' for 0.
        assertEquals("..../../-...../...../", page.binding.textView.getText().toString());

        // Empty groups between slashes are skipped, so "//" adds nothing, and -.-.-. decodes to
        // ';'.
        page.binding.textInputEditText.setText("-.-//---/-.-.-.");
        page.binding.button1.performClick();
        assertEquals("KO;", page.binding.textView.getText().toString());
    }

    @Test
    public void rc4EncryptsToHexAndDecryptsBack() {
        RC4Activity page = Robolectric.buildActivity(RC4Activity.class).setup().get();
        page.binding.firstInput.setText("Plaintext");
        page.binding.secondaryButton.performClick();
        // The key is checked after the text. With text but no key, only the key's layout gets an
        // error.
        assertEquals("请输入密钥", page.binding.secondInputLayout.getError().toString());

        page.binding.secondInput.setText("Key");
        page.binding.secondaryButton.performClick();
        // The output is lowercase hex, two characters per byte, so nine ASCII bytes give 18
        // characters.
        assertEquals("bbf316e8d940af0ad3", page.binding.autoCompleteText.getText().toString());

        page.binding.firstInput.setText("密文 text");
        page.binding.secondaryButton.performClick();
        // The cipher of mixed Chinese and ASCII text is fed back to the decrypt button. The round
        // trip holds only if both directions use the same byte encoding and the same hex form.
        String hex = page.binding.autoCompleteText.getText().toString();
        page.binding.firstInput.setText(hex);
        page.binding.primaryButton.performClick();
        assertEquals("密文 text", page.binding.autoCompleteText.getText().toString());
        // secondCard copies the text of the result view.
        page.binding.secondCard.performClick();
        assertEquals("密文 text", clipboard(page));
    }

    @Test
    public void transcodingHasABase64AndAnMd5Page() {
        TranscodingActivity page = Robolectric.buildActivity(TranscodingActivity.class).setup().get();
        // Idling lets the pager attach its page fragments, so their views can be found by id.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("MD5", page.binding.transcodingTabLayout.getTabAt(1).getText().toString());

        TextView input = page.findViewById(R.id.fag_base64_input);
        TextView result = page.findViewById(R.id.fag_base64_result);
        input.setText("中文abc");
        page.findViewById(R.id.fag_base64_deal).performClick();
        // Nine UTF-8 bytes encode to twelve characters with no padding and, unlike Base64Activity,
        // no trailing line break.
        assertEquals("5Lit5paHYWJj", result.getText().toString());
        // The decode control switches the page's mode, and the deal button then decodes.
        page.findViewById(R.id.fag_base64_decode).performClick();
        input.setText("5Lit5paHYWJj");
        page.findViewById(R.id.fag_base64_deal).performClick();
        assertEquals("中文abc", result.getText().toString());
        // Five characters are not whole Base64 groups, so the result view shows the error text
        // instead.
        input.setText("5Lit5");
        page.findViewById(R.id.fag_base64_deal).performClick();
        assertEquals("不是有效的Base64编码", result.getText().toString());

        // Page 1 is created only when shown, so the looper is idled again before its views are
        // looked up.
        page.binding.transcodingViewPager.setCurrentItem(1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        TextView md5Input = page.findViewById(R.id.fag_md5_input);
        md5Input.setText("abc");
        page.findViewById(R.id.fag_md5_deal).performClick();
        // MD5 is shown as 32 lowercase hex characters.
        assertEquals("900150983cd24fb0d6963f7d28e17f72",
                ((TextView) page.findViewById(R.id.fag_md5_result)).getText().toString());
        md5Input.setText("");
        // Empty input puts the prompt into the result view itself.
        page.findViewById(R.id.fag_md5_deal).performClick();
        assertEquals("请输入内容", ((TextView) page.findViewById(R.id.fag_md5_result)).getText().toString());
    }

    @Test
    public void radixChangeConvertsWholeNumbersAndRefusesForeignDigits() {
        RadixChangeActivity page = Robolectric.buildActivity(RadixChangeActivity.class).setup().get();
        // With the default source, binary, a '2' is refused and the error is set on the input
        // field.
        page.binding.radixInputTxt.setText("1012");
        page.binding.radixConvertBtn.performClick();
        assertEquals("请输入二进制数字", page.binding.radixInputTxt.getError().toString());

        // Positions 2, 3 and 1 act as decimal, hex and octal here: 48879 = 0xBEEF, and 0xff = 255
        // = 377 in octal.
        page.binding.radixSource.setSelection(2);
        page.binding.radixTarget.setSelection(3);
        page.binding.radixInputTxt.setText("48879");
        page.binding.radixConvertBtn.performClick();
        assertEquals("BEEF", page.binding.radixResult.getText().toString());

        page.binding.radixSource.setSelection(3);
        page.binding.radixTarget.setSelection(1);
        page.binding.radixInputTxt.setText("ff");
        page.binding.radixConvertBtn.performClick();
        assertEquals("377", page.binding.radixResult.getText().toString());
    }

    @Test
    public void utf8EscapesTextAndReadsEscapesBack() {
        Utf8Activity page = Robolectric.buildActivity(Utf8Activity.class).setup().get();
        page.binding.button2.performClick();
        assertEquals("请输入文本内容", page.binding.textInputLayout.getError().toString());

        page.binding.textInputEditText.setText("中文 a&b");
        page.binding.button2.performClick();
        // This is form-style encoding: UTF-8 bytes become %XX in capitals, the space becomes '+',
        // and '&' is escaped to %26.
        assertEquals("%E4%B8%AD%E6%96%87+a%26b", page.binding.textView.getText().toString());

        // %21 decodes to '!'.
        page.binding.textInputEditText.setText("%E5%B7%A5%E5%85%B7%21");
        page.binding.button1.performClick();
        assertEquals("工具!", page.binding.textView.getText().toString());
        page.binding.copy.performClick();
        assertEquals("工具!", clipboard(page));

        // An escape with non-hex digits sets an error on the input layout instead of writing a
        // result.
        page.binding.textInputEditText.setText("%zz");
        page.binding.button1.performClick();
        assertEquals("不是有效的UTF-8编码", page.binding.textInputLayout.getError().toString());
    }

    @Test
    public void githubAddressGivesRawFileOrCloneAndZipAddresses() {
        GithubAddressMainActivity page = Robolectric.buildActivity(GithubAddressMainActivity.class).setup().get();
        // A file link becomes the raw-file link: "blob/" is dropped and the host changes.
        page.binding.githubAddressInputTxt.setText("https://github.com/square/okhttp/blob/master/docs/index.md");
        page.binding.githubAddressParseBtn.performClick();
        assertEquals("文件直链：\nhttps://raw.githubusercontent.com/square/okhttp/master/docs/index.md",
                page.binding.githubAddressResultTxt.getText().toString());

        // Even without a scheme and with a .git suffix, the address is read as a repository. The
        // result holds the clone address and ends with the archive of HEAD.
        page.binding.githubAddressInputTxt.setText("github.com/square/okhttp.git");
        page.binding.githubAddressParseBtn.performClick();
        String repo = page.binding.githubAddressResultTxt.getText().toString();
        assertTrue(repo, repo.contains("https://github.com/square/okhttp.git"));
        assertTrue(repo, repo.endsWith("https://github.com/square/okhttp/archive/HEAD.zip"));
        page.binding.githubAddressCopyResultBtn.performClick();
        assertEquals(repo, clipboard(page));

        // The branch or tag of a tree link becomes the archive name, here parent-4.12.0.
        page.binding.githubAddressInputTxt.setText("https://github.com/square/okhttp/tree/parent-4.12.0/docs");
        page.binding.githubAddressParseBtn.performClick();
        assertTrue(page.binding.githubAddressResultTxt.getText().toString()
                .endsWith("https://github.com/square/okhttp/archive/parent-4.12.0.zip"));

        // Another host is refused with an error on the input, and the result text is emptied.
        page.binding.githubAddressInputTxt.setText("https://gitlab.com/a/b");
        page.binding.githubAddressParseBtn.performClick();
        assertEquals("请输入正确的Github地址", page.binding.githubAddressInputTxt.getError().toString());
        assertEquals("", page.binding.githubAddressResultTxt.getText().toString());
    }

    @Test
    public void conversionRules() {
        // A decimal fraction with no end in binary stops after 32 places; the field shows 16.
        assertEquals("0.00011001100110011001100110011001", Conversion.z10_2("0.1"));
        // The sign is carried through: -1F.8 = -(16 + 15 + 0.5), which is -11111.1 in binary.
        assertEquals("-11111.1", Conversion.z16_2("-1F.8"));
        // A leading point needs no 0: .11 = 0.5 + 0.25.
        assertEquals("0.75", Conversion.z2_10(".11"));
        // A digit outside the base, or a sign with no digits after it, gives an empty string.
        assertEquals("", Conversion.z2_10("102"));
        assertEquals("", Conversion.z8_2("-"));
    }
}
