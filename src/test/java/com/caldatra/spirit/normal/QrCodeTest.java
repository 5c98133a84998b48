/*
 * Drives both QR code screens and reads back everything they produce: saved files, shared content
 * URIs and the bitmap shown in a dialog. Each result is decoded with ZXing's QRCodeReader to prove
 * the encoded text survives. Native graphics mode gives bitmaps real pixels that can be
 * compressed, decoded and sampled. The logo test must run its steps in order: colour pickers, the
 * size slider, a picker result, a crop activity whose result is fed back, then generation and a
 * save that is watched through the media scanner shadow.
 */
package com.caldatra.spirit.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.caldatra.TestProcess;
import com.caldatra.spirit.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/** The QR code generators: the plain 600 x 600 one and the one with colours and a centre logo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeTest {

    @Before
    public void setUp() {
        TestProcess.restart();
    }

    @Test
    public void qrCodeOfTheTypedTextIsSavedAndShared() throws Exception {
        // The plain screen saves into the public downloads folder; creating it first lets
        // listFiles return an array, and a length of 1 shows that exactly one file was written.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        // The leading spaces and trailing newline are deliberate: the decoded text lacks them, so
        // the input is trimmed before encoding.
        activity.binding.contentInput.setText("  https://example.org/工具箱?id=42&n=7\n");
        activity.binding.createQrcodeButton.performClick();
        // Generating opens a bottom sheet, and both its save and share buttons are used on this
        // same sheet.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();

        sheet.findViewById(R.id.dialog_bottom_btn_sheet_save).performClick();
        File[] saved = downloads.listFiles();
        assertEquals(1, saved.length);
        Bitmap code = BitmapFactory.decodeFile(saved[0].getPath());
        // A width of 600 matches the plain code's size; the height is not checked.
        assertEquals(600, code.getWidth());
        assertEquals("https://example.org/工具箱?id=42&n=7", decode(code));

        sheet.findViewById(R.id.dialog_bottom_btn_sheet_share).performClick();
        // Sharing goes through a chooser, and the real ACTION_SEND intent travels as the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI belongs to the app's FileProvider authority, and reading it back through
        // the content resolver proves that the shared file holds the same code.
        assertEquals("com.caldatra.file-provider", shared.getAuthority());
        try (InputStream in = activity.getContentResolver().openInputStream(shared)) {
            assertEquals("https://example.org/工具箱?id=42&n=7", decode(BitmapFactory.decodeStream(in)));
        }
    }

    @Test
    public void emptyTextMakesNoCode() {
        QrCodeActivity plain = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        plain.binding.createQrcodeButton.performClick();
        // With empty text no dialog opens, and the input takes focus instead of showing an error.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(plain.binding.contentInput.hasFocus());

        // The logo screen answers empty text with an error on its input layout, and it also opens
        // no dialog.
        QRCodeActivityWithLogo withLogo = Robolectric.buildActivity(QRCodeActivityWithLogo.class).setup().get();
        withLogo.binding.fab.performClick();
        assertEquals("请输入二维码内容", withLogo.binding.textInputLayout.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void logoCodeHasTheChosenColoursAndTheCroppedPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The storage permission is granted before the activity exists, because the later pick and
        // save read and write external storage.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Two solid pictures with distinct colours: the green 300 x 200 one should become the
        // logo, and the red one is a second pick that should be ignored.
        File logo = picture("logo.png", 300, 200, Color.GREEN);
        File other = picture("other.png", 100, 100, Color.RED);
        QRCodeActivityWithLogo activity = Robolectric.buildActivity(QRCodeActivityWithLogo.class).setup().get();
        activity.binding.textInputEditText.setText("WIFI:S:工具箱;T:WPA;P:secret42;;");
        // Each card opens its own picker dialog. 0xFFFFF3C4 later appears at the corner and
        // 0xFF1A237E among the modules.
        pickColour(activity.binding.bjCard, "#FFFFF3C4");
        pickColour(activity.binding.qjCard, "#FF1A237E");
        // The progress sets the code's side: 400 here gives a bitmap 400 wide whose centre is
        // (200, 200).
        activity.binding.seekBar.setProgress(400);

        activity.binding.b2Text.performClick();
        activity.binding.xztpButton.performClick();
        // Idling runs whatever the picker click posts, so the started intent has been recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity host = shadowOf(activity);
        ShadowActivity.IntentForResult pick = host.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Intent picked = new Intent();
        // The result carries two URIs in its ClipData; the name shown afterwards proves that only
        // the first item is taken.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(logo));
        clip.addItem(new ClipData.Item(Uri.fromFile(other)));
        picked.setClipData(clip);
        host.receiveResult(pick.intent, Activity.RESULT_OK, picked);
        assertEquals("logo.png", activity.binding.tplText.getText().toString());

        // Picking starts a crop activity for result. It is created from the very intent the screen
        // sent, and the result it sets on creation is handed straight back to the screen.
        ShadowActivity.IntentForResult crop = host.getNextStartedActivityForResult();
        ActivityController<UCropActivity> cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).create();
        ShadowActivity cropResult = shadowOf(cropper.get());
        host.receiveResult(crop.intent, cropResult.getResultCode(), cropResult.getResultIntent());
        // The 300 x 200 picture comes back as a 200 x 200 square.
        assertEquals(200, activity.getLogoBitmap().getWidth());
        assertEquals(200, activity.getLogoBitmap().getHeight());

        activity.binding.fab.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Bitmap code = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.imageView)).getDrawable()).getBitmap();
        assertEquals(400, code.getWidth());
        // The top-left pixel holds exactly the chosen background colour.
        assertEquals(0xFFFFF3C4, code.getPixel(0, 0));
        // The centre is near-pure green, the logo's colour; the tolerances allow for small shifts
        // from scaling.
        int centre = code.getPixel(200, 200);
        assertTrue(Color.green(centre) > 245 && Color.red(centre) < 10 && Color.blue(centre) < 10);
        assertTrue(contains(code, 0xFF1A237E));
        // The logo covers the centre, yet the code still decodes to the full text.
        assertEquals("WIFI:S:工具箱;T:WPA;P:secret42;;", decode(code));

        dialog.findViewById(R.id.button2).performClick();
        // The save finishes off the main thread, so the test polls the scanner shadow for up to
        // 100 x 50 ms (about 5 s) and then idles the looper for anything posted back.
        for (int i = 0; i < 100 && ShadowMediaScannerConnection.getSavedPaths().isEmpty(); i++) {
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        String path = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        // The file lands in a folder directly under external storage, not in downloads as with the
        // plain screen.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "二维码生成").getPath(), new File(path).getParent());
        assertEquals("WIFI:S:工具箱;T:WPA;P:secret42;;", decode(BitmapFactory.decodeFile(path)));
    }

    /**
     * Opens a card's colour dialog, types the hex into the first EditText in its window and
     * confirms. Idling then runs whatever the confirm posts. The dialog must contain an EditText
     * that accepts #AARRGGBB text.
     */
    private static void pickColour(View card, String hex) {
        card.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        find(picker.getWindow().getDecorView(), EditText.class).setText(hex);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a solid-colour PNG at quality 100 under external storage and returns the file; an
     * existing file with that name is overwritten.
     */
    private static File picture(String name, int width, int height, int colour) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Copies the pixels row by row (stride = width) and runs ZXing's QR reader over a
     * hybrid-binarized image. It throws when no code is found, which fails the test.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /**
     * Scans rows top to bottom and stops at the first exact ARGB match; a 400 x 400 bitmap costs
     * at most 160000 getPixel calls.
     */
    private static boolean contains(Bitmap bitmap, int colour) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == colour) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Depth-first search: returns root itself if it has the type, otherwise the first match among
     * the children in index order, or null when there is none.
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
