/*
 * Tests the page-source screens and the text converters. Before each test a JDK HttpServer on the
 * loopback address, on a port the system picks, serves one fixed UTF-8 page, and pageUrl is built
 * from the address the server actually got; the server is stopped after each test. Page fetching
 * finishes off the main thread, so waitFor alternates idling the main looper with short sleeps
 * until a condition holds or 5 s pass. Each converter test first checks the empty-input error,
 * then types text, taps convert, and checks the shown result and what the copy control puts on the
 * clipboard.
 */
package com.caldatra.spirit.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.caldatra.TestProcess;
import com.caldatra.spirit.develop.WebCodeActivity;
import com.caldatra.spirit.normal.MiniEnglishActivity;
import com.caldatra.spirit.normal.SmallDigitActivity;
import com.caldatra.spirit.normal.SpecialTextActivity;
import com.caldatra.spirit.normal.SplitWordActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * Page source (fetched from a page this test serves on loopback) and the text converters: small
 * capitals, superscript and subscript digits, special text and the character splitter.
 */
@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {
    /**
     * Contains Chinese text, so the exact-match checks also cover how the fetched bytes are
     * decoded.
     */
    private static final String PAGE = "<html><body><h1>你好, page</h1></body></html>";
    private HttpServer server;
    private String pageUrl;

    @Before
    public void setUp() throws Exception {
        TestProcess.restart();
        // Port 0 lets the system pick a free port, and a backlog of 0 asks for the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/page.html", exchange -> {
            // Content-Length counts bytes, not characters, and each character of 你好 takes 3 bytes
            // in UTF-8, so the length comes from this array.
            byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            // Closing the response body completes the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // getHostString gives the address without a reverse name lookup.
        pageUrl = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/page.html";
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void htmlSourceIsFetchedShownAndCopied() {
        HtmlGetMainActivity main = Robolectric.buildActivity(HtmlGetMainActivity.class).setup().get();
        // An empty address must be refused with a toast before any request is made.
        main.binding.textInput.setText("");
        main.binding.firstButton.performClick();
        assertEquals("请先输入网址", ShadowToast.getTextOfLatestToast());

        main.binding.textInput.setText(pageUrl);
        main.binding.firstButton.performClick();
        // The screen starts HtmlCodeActivity once the fetch returns; peeking leaves the intent in
        // place for getNextStartedActivity below.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HtmlCodeActivity.class.getName(), next.getComponent().getClassName());
        // The whole page goes to the next screen in the "code" extra.
        assertEquals(PAGE, next.getStringExtra("code"));

        // Building the code screen with that same intent shows what the fetch delivered.
        HtmlCodeActivity code = Robolectric.buildActivity(HtmlCodeActivity.class, next).setup().get();
        assertEquals(PAGE, code.binding.resultText.getText().toString());
        code.binding.copyFab.performClick();
        assertEquals(PAGE, clipboard(code));
        assertEquals("源码已经复制到剪贴板", ShadowToast.getTextOfLatestToast());

        main.binding.secondButton.performClick();
        assertEquals("http://", main.binding.textInput.getText().toString());
    }

    @Test
    public void htmlAddressChecksAndAnUnreachablePage() {
        HtmlGetMainActivity main = Robolectric.buildActivity(HtmlGetMainActivity.class).setup().get();
        // "http:/" is rejected as not being a protocol plus an address.
        main.binding.textInput.setText("http:/");
        main.binding.firstButton.performClick();
        assertEquals("需要输入协议+网址", ShadowToast.getTextOfLatestToast());
        // An address with the ftp scheme is refused with a different message.
        main.binding.textInput.setText("ftp://example.com/a.html");
        main.binding.firstButton.performClick();
        assertEquals("网站地址不正确", ShadowToast.getTextOfLatestToast());

        String gone = pageUrl;
        // With the server stopped, the fetch fails; the test waits for the error toast and then
        // checks that no screen was started.
        server.stop(0);
        main.binding.textInput.setText(gone);
        main.binding.firstButton.performClick();
        waitFor(() -> "出了点问题，无法获取源码+网址".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void webCodeShowsThePageSource() {
        WebCodeActivity web = Robolectric.buildActivity(WebCodeActivity.class).setup().get();
        // This screen reports errors on its input layout rather than in a toast.
        web.binding.extendedFab.performClick();
        assertEquals("请先输入网址", web.binding.inputLayout.getError().toString());

        web.binding.input.setText(pageUrl);
        web.binding.extendedFab.performClick();
        waitFor(() -> PAGE.equals(web.binding.textView.getText().toString()));
        // A successful fetch also clears the earlier error.
        assertNull(web.binding.inputLayout.getError());
    }

    @Test
    public void miniEnglishTurnsLettersIntoSmallCapitals() {
        MiniEnglishActivity mini = Robolectric.buildActivity(MiniEnglishActivity.class).setup().get();
        mini.binding.button2.performClick();
        assertEquals("请输入文本内容", mini.binding.textInputLayout.getError().toString());

        mini.binding.textInputEditText.setText("Hello, Six Box!");
        mini.binding.button2.performClick();
        assertEquals(View.VISIBLE, mini.binding.card.getVisibility());
        // Each letter becomes its small-capital form, while the comma, the space and the
        // exclamation mark stay as they were.
        assertEquals("ʜᴇʟʟᴏ, sɪx ʙᴏx!", mini.binding.autoCompleteText.getText().toString());
        mini.binding.copyCard.performClick();
        assertEquals("ʜᴇʟʟᴏ, sɪx ʙᴏx!", clipboard(mini));

        // button1 clears the input and hides the result card.
        mini.binding.button1.performClick();
        assertEquals("", mini.binding.textInputEditText.getText().toString());
        assertEquals(View.GONE, mini.binding.card.getVisibility());
    }

    @Test
    public void smallDigitWritesDigitsRaisedOrLowered() {
        SmallDigitActivity digits = Robolectric.buildActivity(SmallDigitActivity.class).setup().get();
        digits.binding.button1.performClick();
        assertEquals("请输入文本内容", digits.binding.textInputLayout.getError().toString());

        digits.binding.textInputEditText.setText("H2O x10 y=3");
        digits.binding.button1.performClick();
        // Each ASCII digit is raised on its own, so "10" becomes two characters, and letters and
        // "=" are unchanged.
        assertEquals("H²O x¹⁰ y=³", digits.binding.textView.getText().toString());
        digits.binding.button2.performClick();
        // button2 converts the same input into subscript digits.
        assertEquals("H₂O x₁₀ y=₃", digits.binding.textView.getText().toString());
        digits.binding.copy.performClick();
        assertEquals("H₂O x₁₀ y=₃", clipboard(digits));
    }

    @Test
    public void specialTextConvertsWithTheChosenStyle() {
        SpecialTextActivity special = Robolectric.buildActivity(SpecialTextActivity.class).setup().get();
        special.binding.button2.performClick();
        // With the input blank, the error is turned on.
        assertTrue(special.binding.textInputLayout.isErrorEnabled());

        // Every style name in the checkout is empty, so each branch applies and the last one, which
        // drops the spaces, gives the result.
        special.binding.textInputEditText.setText("a b  c");
        special.binding.button2.performClick();
        assertEquals(View.VISIBLE, special.binding.card.getVisibility());
        assertEquals("abc", special.binding.textView.getText().toString());
        special.binding.copy.performClick();
        assertEquals("abc", clipboard(special));
    }

    @Test
    public void splitWordSplitsEachCharacterFromTheBundledTable() {
        SplitWordActivity split = Robolectric.buildActivity(SplitWordActivity.class).setup().get();
        split.binding.fab.performClick();
        assertEquals("请输入文本内容", split.binding.textInputLayout.getError().toString());

        split.binding.textInputEditText.setText("好明天");
        split.binding.fab.performClick();
        // Each character is replaced by its parts from the table, and 天 stays as it is.
        waitFor(() -> "女子日月天".equals(split.binding.textView.getText().toString()));

        // space_count "1" adds one space after each character's parts, and commit writes it at
        // once, before the next tap reads it.
        PreferenceManager.getDefaultSharedPreferences(split).edit().putString("space_count", "1").commit();
        split.binding.textInputEditText.setText("林休");
        split.binding.fab.performClick();
        waitFor(() -> "木木 亻木 ".equals(split.binding.textView.getText().toString()));
        split.binding.copy.performClick();
        assertEquals("木木 亻木 ", clipboard(split));
    }

    /**
     * Reads the first item of the primary clip, which fails if nothing has been copied.
     */
    private static String clipboard(Activity activity) {
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Runs the main looper until the work of a background thread has landed there. */
    private static void waitFor(BooleanSupplier done) {
        // Gives up after 5 s of real time.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Idling before the first check lets a result that is already posted pass without any
            // sleep.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            // Fails with "timed out" once the deadline has passed.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt while waiting is turned into a test failure.
                throw new AssertionError(e);
            }
        }
    }
}
