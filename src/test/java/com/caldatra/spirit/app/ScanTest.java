/*
 * Feeds the two scanner screens pictures through a faked system picker. pick taps the album button
 * and checks the GET_CONTENT request for images. It then serves the picture's bytes under a
 * content Uri and delivers that Uri as the picker's result. The result arrives after the click
 * returns, so waitFor polls while idling the main looper until a dialog or toast appears. The
 * tests check the offered action, copy for text and open for a link, and what pressing it does.
 */
package com.caldatra.spirit.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.caldatra.TestProcess;
import com.caldatra.base.R;
import com.caldatra.base.widget.view.CommonDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** The scanners: a picture picked from the album is decoded and its text offered to copy or open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {

    @Before
    public void setUp() throws Exception {
        // Grants camera and all-files storage permission before any screen is built.
        TestProcess.restart();
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @Test
    public void aPickedCodeOfTextIsShownAndCopied() throws Exception {
        ScanActivity page = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // Mixes Chinese characters, digits and a line break, so the UTF-8 hint in codePicture and
        // the decoding must keep every character.
        String text = "快递单号 SF1234567890\n取件码 8-2-17";
        pick(page, page.binding.photoButton, codePicture(text));
        CommonDialog dialog = waitForResultDialog();
        assertEquals(text, textOf(dialog, R.id.dialog_content));
        assertEquals("复制", textOf(dialog, R.id.submit));

        dialog.findViewById(R.id.submit).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying also finishes the screen.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPickedCodeOfALinkIsOpenedInTheBrowser() throws Exception {
        ScanActivity2 page = Robolectric.buildActivity(ScanActivity2.class).setup().get();
        String link = "https://www.example.com/search?q=二维码&page=2";
        pick(page, page.getBinding().photoButton, codePicture(link));
        CommonDialog dialog = waitForResultDialog();
        assertEquals(link, textOf(dialog, R.id.dialog_content));
        assertEquals("打开", textOf(dialog, R.id.submit));

        dialog.findViewById(R.id.submit).performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The browsable category is set as well as ACTION_VIEW, and the data is the decoded link
        // unchanged, query and non-ASCII characters included.
        assertTrue(open.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(link, open.getData().toString());
    }

    @Test
    public void aPictureWithoutACodeOrAnEmptyResultShowsNothingScanned() throws Exception {
        ScanActivity page = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // An all-white 200×200 picture decodes as an image but holds no code, so the scan finds
        // nothing.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        pick(page, page.binding.photoButton, png(blank));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("未扫描到内容", ShadowToast.getTextOfLatestToast());
        // No result dialog may appear beside the toast.
        assertFalse(ShadowDialog.getLatestDialog() instanceof CommonDialog);

        // the camera's results take the same rules
        ShadowToast.reset();
        page.scanResult(new Result("", null, null, BarcodeFormat.QR_CODE));
        assertEquals("未扫描到内容", ShadowToast.getTextOfLatestToast());
        // A plain-HTTP link to a local address is still offered for opening, and cancel finishes
        // the screen.
        page.scanResult(new Result("http://192.168.1.1/login", null, null, BarcodeFormat.QR_CODE));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("打开", textOf(dialog, R.id.submit));
        dialog.findViewById(R.id.cancel).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPickedFileThatIsNoPictureShowsNothingScanned() throws Exception {
        ScanActivity page = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // Bytes that no image decoder accepts; the screen must answer with the same toast rather
        // than fail.
        pick(page, page.binding.photoButton, "not a picture".getBytes("UTF-8"));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("未扫描到内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSecondScannerShowsNothingScannedForAFileThatIsNoPicture() throws Exception {
        ScanActivity2 page = Robolectric.buildActivity(ScanActivity2.class).setup().get();
        pick(page, page.getBinding().photoButton, "not a picture".getBytes("UTF-8"));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("未扫描到内容", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the album button and answers the system picker with a picture of the given bytes. */
    private static void pick(Activity page, View photoButton, byte[] picture) {
        photoButton.performClick();
        // The click must start the picker for a result; its intent is checked before it is
        // answered.
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        assertEquals("image/*", asked.intent.getType());
        // Any content Uri works as long as the resolver is told to serve the picture's bytes for
        // it.
        Uri uri = Uri.parse("content://media/external/images/media/" + picture.length);
        shadowOf(page.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        // Answers the recorded request with RESULT_OK and the Uri, as the system picker would.
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private static byte[] codePicture(String text) throws Exception {
        // A 300×300 QR matrix; the UTF-8 character set hint keeps non-ASCII text intact in the
        // code.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                // Copies the matrix pixel by pixel, with set modules as black on a white ground.
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return png(bitmap);
    }

    private static byte[] png(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument is ignored and every pixel survives the round
        // trip.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The decoding runs on a thread of its own and hands its text to the main thread. */
    private static CommonDialog waitForResultDialog() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        return (CommonDialog) ShadowDialog.getLatestDialog();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times with 25 ms sleeps, about five seconds, idling the main looper
        // after each sleep. It returns quietly on timeout and leaves the failure to the caller's
        // next assertion.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String textOf(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
