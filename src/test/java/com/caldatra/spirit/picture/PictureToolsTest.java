/*
 * Exercises the picture tools, which take files from the system picker, compute a new bitmap and
 * write it under the app folder on external storage. The picture helper writes PNG inputs to
 * external storage, and pick answers the screen's pending GET_CONTENT request with clip data of
 * their file uris. The screens work off the main thread, so await spins the main looper with short
 * sleeps until a condition holds, and single waits until one non-empty file is in a folder.
 * Assertions compare pixels of the shown ImageView bitmap and the saved file with values derived
 * from the synthetic input. MaterialHost stands in for the download server through the JVM's proxy
 * and TLS defaults and restores both on close.
 */
package com.caldatra.spirit.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.caldatra.TestProcess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** The picture tools: each takes a picture from the picker, computes a new one and saves it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureToolsTest {

    /** The app's folder on external storage (a new one for each test). */
    private static File appDir(String child) {
        // Every tool writes into a child of this folder; the tests read those children back.
        return new File(new File(Environment.getExternalStorageDirectory(), "工具箱"), child);
    }

    @Before
    public void setUp() {
        TestProcess.restart();
        // Storage permission is granted for every test, so no screen stops to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @Test
    public void greyPictureHasEqualChannelsAndIsSaved() throws Exception {
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 40; y++) {
                // A gradient in which the three channels differ from pixel to pixel; every value
                // stays in 0..255 (x*4 ≤ 236, y*6 ≤ 234, 200−3x ≥ 23).
                photo.setPixel(x, y, Color.rgb(x * 4, y * 6, 200 - x * 3));
            }
        }
        PictureGreyActivity activity = Robolectric.buildActivity(PictureGreyActivity.class).setup().get();
        activity.getBinding().button1.performClick();
        // The second file in the clip checks that only the first item is used; the 60-pixel width
        // of the result confirms it.
        pick(activity, picture("photo.png", photo), picture("other.png", solid(10, 10, Color.RED)));

        activity.getBinding().button2.performClick();
        File saved = single(appDir("图片转黑白"));
        Bitmap grey = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(60, grey.getWidth());
        for (int[] at : new int[][]{{0, 0}, {30, 20}, {59, 39}}) {
            int c = photo.getPixel(at[0], at[1]);
            int g = grey.getPixel(at[0], at[1]);
            assertEquals(Color.red(g), Color.green(g));
            assertEquals(Color.red(g), Color.blue(g));
            // The expected grey is the weighted sum truncated by the int cast: at (0, 0) the
            // colour is (0, 0, 200), giving 0.11×200 = 22.
            assertEquals((int) (0.30 * Color.red(c) + 0.59 * Color.green(c) + 0.11 * Color.blue(c)), Color.red(g));
        }
    }

    @Test
    public void solidColourPictureHasTheChosenSizeAndColour() throws Exception {
        ColorPictureActivity activity = Robolectric.buildActivity(ColorPictureActivity.class).setup().get();
        activity.getBinding().seekBar1.setProgress(120);
        // The two bars set the size, 120 by 80, as the width and height checks below confirm.
        activity.getBinding().seekBar2.setProgress(80);
        activity.getBinding().cardView1.performClick();
        pickColour("#FF4CAF50");

        activity.getBinding().saveButton.performClick();
        File saved = single(appDir("纯色图制作"));
        Bitmap made = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(120, made.getWidth());
        assertEquals(80, made.getHeight());
        // Exact equality, not near: the colour must survive the save unchanged at both corners.
        assertEquals(0xFF4CAF50, made.getPixel(0, 0));
        assertEquals(0xFF4CAF50, made.getPixel(119, 79));
    }

    @Test
    public void nineGridCutsTheSquareCropIntoNineTilesAndSavesThem() throws Exception {
        // The nine tile colours in row order.
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.WHITE, Color.BLACK, Color.GRAY};
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 300; y++) {
                // Dark grey margins 50 wide on each side leave a 300×300 centre made of a 3×3 grid
                // of 100-pixel cells; for example x=250, y=150 gives 1*3+2=5, MAGENTA.
                photo.setPixel(x, y, x < 50 || x >= 350 ? Color.DKGRAY : colours[y / 100 * 3 + (x - 50) / 100]);
            }
        }
        PictureNineActivity activity = Robolectric.buildActivity(PictureNineActivity.class).setup().get();
        activity.getBinding().firstButton.performClick();
        pick(activity, picture("wide.png", photo), picture("other.png", solid(10, 10, Color.RED)));
        // After the pick the page starts the crop screen; the test creates that activity from the
        // same intent and hands its result code and intent back to the page.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        ShadowActivity cropper = shadowOf(Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop.intent).create().get());
        shadowOf(activity).receiveResult(crop.intent, cropper.getResultCode(), cropper.getResultIntent());

        ImageView[] tiles = {activity.getBinding().imageOne, activity.getBinding().imageTwo, activity.getBinding().imageThree,
                activity.getBinding().imageFour, activity.getBinding().imageFive, activity.getBinding().imageSix,
                activity.getBinding().imageSeven, activity.getBinding().imageEight, activity.getBinding().imageNine};
        // The last tile turning visible marks the end of the cutting.
        await(() -> tiles[8].getVisibility() == View.VISIBLE);
        for (int i = 0; i < 9; i++) {
            Bitmap tile = shown(tiles[i]);
            // Each tile is a third of the 300-pixel square.
            assertEquals(100, tile.getWidth());
            assertEquals(100, tile.getHeight());
            // The tile centre (50, 50) is compared with a tolerance below 12 per channel.
            assertNear(colours[i], tile.getPixel(50, 50));
        }

        activity.getBinding().secondButton.performClick();
        await(() -> activity.getBinding().textButton.getVisibility() == View.VISIBLE);
        // The save writes into one subfolder of the tool's folder.
        File[] saved = appDir("九宫格切图").listFiles()[0].listFiles();
        assertEquals(9, saved.length);
        for (File file : saved) {
            Bitmap tile = BitmapFactory.decodeFile(file.getPath());
            // Takes the single digit before .jpg in the file name: a name ending _1.jpg maps to
            // index 0.
            int index = Integer.parseInt(file.getName().replaceAll(".*_(\\d)\\.jpg", "$1")) - 1;
            assertNear(colours[index], tile.getPixel(50, 50));
        }
    }

    @Test
    public void pixelatedPictureIsMadeOfUniformBlocks() throws Exception {
        Bitmap photo = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 60; y++) {
                photo.setPixel(x, y, Color.rgb(x * 2, y * 4, 100));
            }
        }
        PicturePixelActivity activity = Robolectric.buildActivity(PicturePixelActivity.class).setup().get();
        activity.getBinding().firstButton.performClick();
        pick(activity, picture("photo.png", photo));
        Bitmap before = shown(activity.getBinding().image);
        // At 10 the blocks are 10 pixels square, which the loop below checks.
        activity.getBinding().seekBar.setProgress(10);
        activity.getBinding().secondButton.performClick();
        // Waits for a different bitmap object in the view, not for different pixels.
        await(() -> shown(activity.getBinding().image) != before);

        Bitmap blocks = shown(activity.getBinding().image);
        File[] saved = appDir("图片像素化").listFiles();
        Bitmap file = BitmapFactory.decodeFile(saved[saved.length - 1].getPath());
        for (Bitmap bitmap : new Bitmap[]{blocks, file}) {
            assertEquals(100, bitmap.getWidth());
            for (int x = 0; x < 100; x++) {
                for (int y = 0; y < 60; y++) {
                    // Every pixel equals the top-left pixel of its 10×10 block.
                    assertEquals(bitmap.getPixel(x / 10 * 10, y / 10 * 10), bitmap.getPixel(x, y));
                }
            }
            // The first block is the mean of its pixels: x*2 over x 0..9 averages 9, and y*4 over
            // y 0..9 averages 18.
            assertEquals(Color.rgb(9, 18, 100), bitmap.getPixel(0, 0));
        }
    }

    @Test
    public void blurredPictureSoftensEdgesAndIsSaved() throws Exception {
        Bitmap photo = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 80; x++) {
            for (int y = 0; y < 40; y++) {
                // A hard black-to-white edge at x=40.
                photo.setPixel(x, y, x < 40 ? Color.BLACK : Color.WHITE);
            }
        }
        PictureBlurActivity activity = Robolectric.buildActivity(PictureBlurActivity.class).setup().get();
        activity.getBinding().button1.performClick();
        pick(activity, picture("edge.png", photo));
        await(() -> activity.getBinding().img.getDrawable() != null);
        Bitmap blurred = shown(activity.getBinding().img);
        int edge = Color.red(blurred.getPixel(blurred.getWidth() / 2, blurred.getHeight() / 2));
        // At the edge the blurred value lies strictly between the two sides, so the edge was
        // softened.
        assertTrue(edge > 40 && edge < 215);
        // The left border, far from the edge, stays pure black.
        assertEquals(Color.BLACK, blurred.getPixel(0, blurred.getHeight() / 2));

        activity.getBinding().button2.performClick();
        Bitmap saved = BitmapFactory.decodeFile(single(appDir("毛玻璃图片")).getPath());
        // The saved file holds the same pixel as the one shown.
        assertEquals(blurred.getPixel(blurred.getWidth() / 2, 5), saved.getPixel(blurred.getWidth() / 2, 5));
    }

    @Test
    public void sketchKeepsEdgesAsDarkLinesOnWhite() throws Exception {
        Bitmap photo = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 80; x++) {
            for (int y = 0; y < 40; y++) {
                // Two flat colours meeting at x=40.
                photo.setPixel(x, y, x < 40 ? Color.rgb(40, 40, 160) : Color.rgb(230, 230, 200));
            }
        }
        PictureSketchActivity activity = Robolectric.buildActivity(PictureSketchActivity.class).setup().get();
        activity.getBinding().firstButton.performClick();
        pick(activity, picture("edge.png", photo));
        await(() -> activity.getBinding().image.getDrawable() != null);
        Bitmap sketch = shown(activity.getBinding().image);
        int y = sketch.getHeight() / 2;
        int half = sketch.getWidth() / 2;
        assertEquals(Color.WHITE, sketch.getPixel(2, y));
        // Flat areas far from the edge come out white on both sides.
        assertEquals(Color.WHITE, sketch.getPixel(sketch.getWidth() - 3, y));
        int line = sketch.getPixel(half - 2, y);
        // Two pixels left of the middle, on the dark side of the edge, the line is dark and grey,
        // since red equals blue.
        assertTrue(Color.red(line) < 128);
        assertEquals(Color.red(line), Color.blue(line));

        activity.getBinding().secondButton.performClick();
        Bitmap saved = BitmapFactory.decodeFile(single(appDir("图片转素描")).getPath());
        assertEquals(line, saved.getPixel(half - 2, y));
    }

    @Test
    public void compressedCopyIsAJpegOfTheSameSizeAndSmaller() throws Exception {
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // A fixed seed keeps the noise the same on every run; the noise keeps the PNG large, so
        // the JPEG copy must come out under half its size.
        java.util.Random random = new java.util.Random(7);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 300; y++) {
                photo.setPixel(x, y, Color.rgb(x / 2 + random.nextInt(40), y / 2 + random.nextInt(40), random.nextInt(60)));
            }
        }
        File source = picture("photo.png", photo);
        PictureCompressActivity activity = Robolectric.buildActivity(PictureCompressActivity.class).setup().get();
        activity.getBinding().button1.performClick();
        pick(activity, source, picture("other.png", solid(10, 10, Color.RED)));
        // Picking fills the size label in KB; separators are allowed in the number.
        assertTrue(activity.getBinding().label1.getText().toString().matches("Size : [0-9.,]+ KB"));

        // The quality bar is set to 30 before compressing.
        activity.getBinding().seekBar1.setProgress(30);
        activity.getBinding().button2.performClick();
        await(() -> activity.getBinding().textButton.getVisibility() == View.VISIBLE);
        // The copy is named after the source file with .jpeg appended.
        File compressed = appDir("图片压缩/photo.png.jpeg");
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the header, which is enough for the type and size and allocates no pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(compressed.getPath(), bounds);
        assertEquals("image/jpeg", bounds.outMimeType);
        assertEquals(400, bounds.outWidth);
        assertEquals(300, bounds.outHeight);
        assertTrue(compressed.length() < source.length() / 2);
        assertNotNull(shown(activity.getBinding().preview2));
        assertTrue(activity.getBinding().label2.getText().toString().matches("Size : [0-9.,]+ KB"));
    }

    @Test
    public void hiddenPictureShowsTheCoverOnWhiteAndTheSecretOnBlack() throws Exception {
        Bitmap secret = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 40; y++) {
                // The left half of the secret is black and the right half is grey 100.
                secret.setPixel(x, y, x < 30 ? Color.BLACK : Color.rgb(100, 100, 100));
            }
        }
        PictureHideActivity activity = Robolectric.buildActivity(PictureHideActivity.class).setup().get();
        activity.getBinding().button1.performClick();
        pick(activity, picture("cover.png", solid(60, 40, Color.rgb(200, 200, 200))));
        // The make button stays hidden until both pictures are picked.
        assertEquals(View.GONE, activity.getBinding().fab.getVisibility());
        activity.getBinding().button2.performClick();
        pick(activity, picture("secret.png", secret));

        activity.getBinding().fab.performClick();
        Bitmap made = BitmapFactory.decodeFile(single(appDir("隐藏图")).getPath());
        for (int x : new int[]{5, 45}) {
            int c = made.getPixel(x, 20);
            int alpha = Color.alpha(c);
            // Composites the saved pixel over white: alpha×red/255 plus the white that shows
            // through, 255−alpha.
            int onWhite = Math.round(alpha * Color.red(c) / 255f + 255 - alpha);
            // Composites over black, where only alpha×red/255 remains.
            int onBlack = Math.round(alpha * Color.red(c) / 255f);
            // Over white the cover's 200 becomes 128+100=228; over black the secret's 0 or 100
            // becomes 0 or 50, each within 3.
            assertEquals(128 + 200 / 2, onWhite, 3);
            assertEquals(x < 30 ? 0 : 100 / 2, onBlack, 3);
        }
        // The progress bar reaching 100 marks the end of the work.
        await(() -> activity.getBinding().progressBar.getProgress() == 100);
    }

    @Test
    public void colourUnderThePointerIsReadAndCopied() throws Exception {
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                // Red on the left half and 0x2196F3 on the right, meeting at x=100.
                photo.setPixel(x, y, x < 100 ? Color.RED : Color.rgb(0x21, 0x96, 0xF3));
            }
        }
        PictureColorActivity activity = Robolectric.buildActivity(PictureColorActivity.class).setup().get();
        // Touching before a picture is picked only shows the tip text.
        touch(activity, MotionEvent.ACTION_DOWN, 100);
        assertEquals("请先点击下方按钮选择图片", activity.getBinding().mTVr.getText().toString());
        activity.getBinding().button2.performClick();
        pick(activity, picture("halves.png", photo));
        assertEquals("请拖动取色器自动取色", activity.getBinding().mTVr.getText().toString());

        touch(activity, MotionEvent.ACTION_DOWN, 100);
        // Lets the work posted after the down event run before the moves are sent.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // x=60 lies in the red half, which gives #FFFF0000 and R=255.
        touch(activity, MotionEvent.ACTION_MOVE, 60);
        assertEquals("#FFFF0000", activity.getBinding().mTVr.getText().toString());
        assertEquals("R=255", activity.getBinding().mTVc.getText().toString());
        touch(activity, MotionEvent.ACTION_MOVE, 140);
        assertEquals("#FF2196F3", activity.getBinding().mTVr.getText().toString());
        assertEquals("B=243", activity.getBinding().mTVb.getText().toString());

        // Clicking the colour text copies it to the clipboard.
        activity.getBinding().mTVr.performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("#FF2196F3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void textPictureIsDrawnInThePictureColoursOverTheBackground() throws Exception {
        PictureTextActivity activity = Robolectric.buildActivity(PictureTextActivity.class).setup().get();
        activity.getBinding().secondButton.performClick();
        // Making the picture with no text sets the input error.
        assertEquals("请输入文字内容", activity.getBinding().inputLayout.getError().toString());

        activity.getBinding().firstButton.performClick();
        pick(activity, picture("green.png", solid(120, 80, Color.GREEN)));
        activity.getBinding().inputEdit.setText("工具箱AB");
        activity.getBinding().firstCard.performClick();
        pickColour("#FF000000");
        // The bar is set to 20 before the picture is made.
        activity.getBinding().seekBar.setProgress(20);
        Bitmap before = shown(activity.getBinding().imageView);
        activity.getBinding().secondButton.performClick();
        await(() -> shown(activity.getBinding().imageView) != before);

        Bitmap text = shown(activity.getBinding().imageView);
        assertEquals(120, text.getWidth());
        boolean black = false;
        boolean green = false;
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 80; y++) {
                int c = text.getPixel(x, y);
                // Red and blue must be 0 everywhere: only the black text and the green picture may
                // show.
                assertEquals(0, Color.red(c));
                assertEquals(0, Color.blue(c));
                black |= c == Color.BLACK;
                green |= Color.green(c) > 200;
            }
        }
        // Both the text colour and the picture colour must appear.
        assertTrue(black && green);
    }

    @Test
    public void watermarkIsDrawnOverACopyAndSaved() throws Exception {
        PictureWaterActivity activity = Robolectric.buildActivity(PictureWaterActivity.class).setup().get();
        activity.getBinding().xztpButton.performClick();
        pick(activity, picture("blue.png", solid(300, 200, Color.BLUE)));
        Bitmap source = shown(activity.getBinding().imgView);
        // Picking with no text sets the input error.
        assertEquals("请输入水印内容", activity.getBinding().textInputLayout.getError().toString());

        activity.getBinding().textInputEditText.setText("工具箱 2026");
        // The third bar is set to 255 before the colour is chosen.
        activity.getBinding().seekBar3.setProgress(255);
        activity.getBinding().ysCard.performClick();
        pickColour("#FFFF0000");
        Bitmap marked = shown(activity.getBinding().imgView);
        assertTrue(count(marked, Color.RED) > 100);
        assertTrue(count(marked, Color.BLUE) > 100);
        // The picked bitmap is still all blue, so the mark was drawn over a copy.
        assertEquals(300 * 200, count(source, Color.BLUE));

        activity.getBinding().saveButton.performClick();
        Bitmap saved = BitmapFactory.decodeFile(single(appDir("图片水印")).getPath());
        // The saved file has exactly as many red pixels as the shown picture.
        assertEquals(count(marked, Color.RED), count(saved, Color.RED));
    }

    @Test
    public void lowPolyPictureIsMadeOfFewFlatTriangles() throws Exception {
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                // A white square from 60 to 140 inside a gradient.
                photo.setPixel(x, y, x > 60 && x < 140 && y > 60 && y < 140 ? Color.WHITE : Color.rgb(x, y, 128));
            }
        }
        PictureTalmeVikActivity activity = Robolectric.buildActivity(PictureTalmeVikActivity.class).setup().get();
        activity.getBinding().button1.performClick();
        pick(activity, picture("photo.png", photo));
        Bitmap before = shown(activity.getBinding().image);
        // The gradient gives few equal neighbours: under 30% flat before the change.
        assertTrue(flatShare(before) < 0.3);
        // The bar is set to 150 before the picture is made.
        activity.getBinding().seekBar1.setProgress(150);
        activity.getBinding().button2.performClick();
        await(() -> shown(activity.getBinding().image) != before);

        Bitmap poly = shown(activity.getBinding().image);
        // The result is as wide as the image view.
        assertEquals(activity.getBinding().image.getWidth(), poly.getWidth());
        // Flat triangles make over 60% of pixels match their right neighbour.
        assertTrue(flatShare(poly) > 0.6);
        activity.getBinding().button3.performClick();
        Bitmap saved = BitmapFactory.decodeFile(single(appDir("LowPoly图片")).getPath());
        assertEquals(poly.getPixel(150, 20), saved.getPixel(150, 20));
    }

    @Test
    public void gifIsSplitIntoItsFrames() throws Exception {
        // The GIF is written by ImageIO on the JVM, outside the Android shadows, at the root of
        // external storage.
        File gif = new File(Environment.getExternalStorageDirectory(), "anim.gif");
        javax.imageio.ImageWriter writer = javax.imageio.ImageIO.getImageWritersByFormatName("gif").next();
        try (javax.imageio.stream.ImageOutputStream out = javax.imageio.ImageIO.createImageOutputStream(gif)) {
            writer.setOutput(out);
            writer.prepareWriteSequence(null);
            for (int rgb : new int[]{0xFF0000, 0x00FF00, 0x0000FF}) {
                java.awt.image.BufferedImage frame = new java.awt.image.BufferedImage(20, 10, java.awt.image.BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 20; x++) {
                    for (int y = 0; y < 10; y++) {
                        frame.setRGB(x, y, rgb);
                    }
                }
                javax.imageio.metadata.IIOMetadata meta = writer.getDefaultImageMetadata(
                        javax.imageio.ImageTypeSpecifier.createFromRenderedImage(frame), null);
                javax.imageio.metadata.IIOMetadataNode tree = (javax.imageio.metadata.IIOMetadataNode) meta.getAsTree("javax_imageio_gif_image_1.0");
                javax.imageio.metadata.IIOMetadataNode control = new javax.imageio.metadata.IIOMetadataNode("GraphicControlExtension");
                // Each frame gets a control block with no transparency and a delay of 20, so the
                // writer puts out a plain three-frame sequence.
                control.setAttribute("disposalMethod", "none");
                control.setAttribute("userInputFlag", "FALSE");
                control.setAttribute("transparentColorFlag", "FALSE");
                control.setAttribute("delayTime", "20");
                control.setAttribute("transparentColorIndex", "0");
                tree.appendChild(control);
                meta.setFromTree("javax_imageio_gif_image_1.0", tree);
                writer.writeToSequence(new javax.imageio.IIOImage(frame, null, meta), null);
            }
            writer.endWriteSequence();
        }
        GifActivity activity = Robolectric.buildActivity(GifActivity.class).setup().get();
        activity.getBinding().button2.performClick();
        // Splitting before a file is picked writes nothing; the folder does not exist.
        assertTrue(appDir("Gif").listFiles() == null);
        activity.getBinding().button1.performClick();
        pick(activity, gif, picture("other.png", solid(10, 10, Color.RED)));
        // The page shows the picked file's path.
        assertEquals(gif.getPath(), activity.getBinding().textView.getText().toString());

        activity.getBinding().button2.performClick();
        await(() -> activity.getBinding().thirdButton.getVisibility() == View.VISIBLE);
        File folder = appDir("Gif").listFiles()[0];
        int[] expected = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            // Frames are saved as the source name plus the frame index plus .png.
            Bitmap frame = BitmapFactory.decodeFile(new File(folder, "anim.gif" + i + ".png").getPath());
            assertEquals(20, frame.getWidth());
            assertEquals(expected[i], frame.getPixel(10, 5));
        }
        assertEquals(3, folder.listFiles().length);
    }

    @Test
    public void avatarIsSavedWithTheMaterialOverIt() throws Exception {
        Bitmap frame = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 100; y++) {
                // A red border 10 wide around a transparent inside.
                frame.setPixel(x, y, x < 10 || x >= 90 || y < 10 || y >= 90 ? Color.RED : Color.TRANSPARENT);
            }
        }
        File material = picture("frame.png", frame);
        com.caldatra.spirit.photo.AvatarMakeActivity activity =
                Robolectric.buildActivity(com.caldatra.spirit.photo.AvatarMakeActivity.class).setup().get();
        // With no materials on storage, the page opens the download dialog, which is checked next.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog download = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = download.findViewById(com.caldatra.spirit.R.id.textInputEditText);
        assertEquals("头像素材.zip", name.getText().toString());
        name.setText("");
        download.findViewById(com.caldatra.spirit.R.id.button2).performClick();
        // An empty name is refused with the input error.
        assertEquals("请输入文件名称", ((com.google.android.material.textfield.TextInputLayout)
                download.findViewById(com.caldatra.spirit.R.id.textInputLayout)).getError().toString());
        // This button leaves the dialog without downloading; the material is picked as a file
        // below.
        download.findViewById(com.caldatra.spirit.R.id.button1).performClick();

        activity.getBinding().button1.performClick();
        pick(activity, picture("me.png", solid(120, 120, Color.BLUE)), material);
        activity.getBinding().button2.performClick();
        pick(activity, material);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        activity.getBinding().button3.performClick();
        Bitmap saved = BitmapFactory.decodeFile(single(appDir("头像制作")).getPath());
        // The avatar is saved 240 wide; the border, 10 of 100 pixels, scales to 24 of 240, so x=5
        // falls in red.
        assertEquals(240, saved.getWidth());
        assertEquals(Color.BLUE, saved.getPixel(120, 120));
        assertEquals(Color.RED, saved.getPixel(5, 120));
    }

    @Test
    public void avatarIsSavedWhenTheMaterialsAreAlreadyThere() throws Exception {
        File materials = appDir("头像素材");
        // One transparent PNG already in the materials folder means the page lists it instead of
        // offering the download.
        materials.mkdirs();
        File material = new File(materials, "frame.png");
        try (FileOutputStream out = new FileOutputStream(material)) {
            solid(100, 100, Color.TRANSPARENT).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        com.caldatra.spirit.photo.AvatarMakeActivity activity =
                Robolectric.buildActivity(com.caldatra.spirit.photo.AvatarMakeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The list holds the single material on storage.
        assertEquals(1, activity.getBinding().rv.getAdapter().getItemCount());

        activity.getBinding().button1.performClick();
        pick(activity, picture("me.png", solid(120, 120, Color.BLUE)));
        activity.getBinding().button2.performClick();
        pick(activity, material);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        activity.getBinding().button3.performClick();
        Bitmap saved = BitmapFactory.decodeFile(single(appDir("头像制作")).getPath());
        assertEquals(Color.BLUE, saved.getPixel(120, 120));
    }

    @Test
    public void savingBeforeAPictureIsPickedOnlyShowsATip() throws Exception {
        PictureGreyActivity grey = Robolectric.buildActivity(PictureGreyActivity.class).setup().get();
        grey.getBinding().button2.performClick();
        PictureBlurActivity blur = Robolectric.buildActivity(PictureBlurActivity.class).setup().get();
        blur.getBinding().button2.performClick();
        PicturePixelActivity pixel = Robolectric.buildActivity(PicturePixelActivity.class).setup().get();
        pixel.getBinding().secondButton.performClick();
        PictureCompressActivity compress = Robolectric.buildActivity(PictureCompressActivity.class).setup().get();
        compress.getBinding().button2.performClick();
        PictureTalmeVikActivity poly = Robolectric.buildActivity(PictureTalmeVikActivity.class).setup().get();
        poly.getBinding().button2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Activity activity : new Activity[]{grey, blur, pixel, compress, poly}) {
            // Each screen shows the tip in some TextView of its window's view tree.
            assertTrue(activity.getClass().getSimpleName(), shows(activity.getWindow().getDecorView(), "请先选择图片"));
        }
        // Nothing was written: not even the app's root folder exists.
        assertEquals(null, appDir("").listFiles());
    }

    @Test
    public void aPickerAnswerWithoutAPictureLeavesTheScreenAsItWas() throws Exception {
        PictureColorActivity colour = Robolectric.buildActivity(PictureColorActivity.class).setup().get();
        colour.getBinding().button2.performClick();
        pickNothing(colour);
        // An OK answer with no data only shows the toast.
        assertEquals("图片无效", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        PictureCompressActivity compress = Robolectric.buildActivity(PictureCompressActivity.class).setup().get();
        compress.getBinding().button1.performClick();
        pickNothing(compress);
        assertEquals(View.GONE, compress.getBinding().imageLayout.getVisibility());

        PictureHideActivity hide = Robolectric.buildActivity(PictureHideActivity.class).setup().get();
        hide.getBinding().button1.performClick();
        pickNothing(hide);
        hide.getBinding().button2.performClick();
        pickNothing(hide);
        assertEquals(View.GONE, hide.getBinding().fab.getVisibility());

        PictureNineActivity nine = Robolectric.buildActivity(PictureNineActivity.class).setup().get();
        nine.getBinding().firstButton.performClick();
        pickNothing(nine);
        // No crop screen was started.
        assertEquals(null, shadowOf(nine).getNextStartedActivityForResult());
    }

    @Test
    public void lowPolyIsMadeOncePerPickedPicture() throws Exception {
        PictureTalmeVikActivity activity = Robolectric.buildActivity(PictureTalmeVikActivity.class).setup().get();
        activity.getBinding().button1.performClick();
        // A solid grey picture, so making the result is quick.
        pick(activity, picture("photo.png", solid(50, 50, Color.GRAY)));
        activity.getBinding().button2.performClick();
        Bitmap first = shown(activity.getBinding().image);
        // Waits for the first result before the second press.
        await(() -> shown(activity.getBinding().image) != first);
        activity.getBinding().button2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second press without a new pick asks for the picture again.
        assertTrue(shows(activity.getWindow().getDecorView(), "请重新选择图片"));
    }

    @Test
    public void avatarMaterialsAreDownloadedAndUnpacked() throws Exception {
        java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
            for (String name : new String[]{"frame1.png", "frame2.png"}) {
                out.putNextEntry(new java.util.zip.ZipEntry(name));
                // Two 40×40 red PNGs as the zip's entries.
                solid(40, 40, Color.RED).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // try-with-resources puts the JVM's proxy and TLS defaults back even if an assertion
        // fails.
        try (MaterialHost host = new MaterialHost(zip.toByteArray())) {
            com.caldatra.spirit.photo.AvatarMakeActivity activity =
                    Robolectric.buildActivity(com.caldatra.spirit.photo.AvatarMakeActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog download = (AlertDialog) ShadowDialog.getLatestDialog();
            // This button downloads, unlike the one used in avatarIsSavedWithTheMaterialOverIt.
            download.findViewById(com.caldatra.spirit.R.id.button2).performClick();
            await(() -> activity.getBinding().rv.getAdapter() != null);
            assertEquals(2, activity.getBinding().rv.getAdapter().getItemCount());
            // The request line's path as the app sent it, percent-encoded.
            assertEquals("/common/%E5%A4%B4%E5%83%8F%E5%88%B6%E4%BD%9C.zip", host.path);
        }
        assertTrue(appDir("头像素材.zip").isFile());
        // The zip is kept and its entries are unpacked next to it.
        assertEquals(40, BitmapFactory.decodeFile(appDir("头像素材/frame2.png").getPath()).getWidth());
    }

    // ---------------------------------------------------------------- helpers

    /** The share of pixels that have the colour of their right neighbour. */
    private static double flatShare(Bitmap bitmap) {
        int same = 0;
        for (int x = 0; x + 1 < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Counts pixels equal to their right neighbour; the last column has none, so the
                // divisor leaves it out. For a 3-pixel row of one colour, the result is 2/2 = 1.
                same += bitmap.getPixel(x, y) == bitmap.getPixel(x + 1, y) ? 1 : 0;
            }
        }
        return same / (double) ((bitmap.getWidth() - 1) * bitmap.getHeight());
    }

    private static void touch(Activity activity, int action, float x) {
        // Down time 0 and a fixed y of 100; only x and the action change.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, 100, 0);
        activity.dispatchTouchEvent(event);
        // Returns the event to the pool once it has been dispatched.
        event.recycle();
    }

    private static int count(Bitmap bitmap, int colour) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                n += bitmap.getPixel(x, y) == colour ? 1 : 0;
            }
        }
        return n;
    }

    private static void assertNear(int expected, int actual) {
        // Each channel must differ by less than 12; the message shows the actual colour in hex.
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 12
                && Math.abs(Color.green(expected) - Color.green(actual)) < 12
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12);
    }

    /** Types the colour into the colour picker dialog that is showing and confirms it. */
    private static void pickColour(String hex) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first EditText in the dialog's view tree takes the hex text.
        find(picker.getWindow().getDecorView(), EditText.class).setText(hex);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the confirm posted, such as drawing with the new colour.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap solid(int width, int height, int colour) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return bitmap;
    }

    private static File picture(String name, Bitmap bitmap) throws Exception {
        // Inputs go to the root of external storage, outside the tool folders that the tests list.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the picker the screen opened with the files (as the system picker's clip data). */
    private static void pick(Activity activity, File... files) {
        // Idles first, so that the request the click posted has been started.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity host = shadowOf(activity);
        ShadowActivity.IntentForResult request = host.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // The first file creates the clip and the others are added after it, in the order given.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        Intent result = new Intent();
        result.setClipData(clip);
        host.receiveResult(request.intent, Activity.RESULT_OK, result);
    }

    /** Answers the picker the screen opened with OK but no data. */
    private static void pickNothing(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity host = shadowOf(activity);
        ShadowActivity.IntentForResult request = host.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // An OK result with a null intent, as a picker that returns nothing.
        host.receiveResult(request.intent, Activity.RESULT_OK, null);
    }

    /** Runs the main looper until the condition holds (work done on other threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 400 rounds of 25 ms, about 10 seconds, idling the main looper so results posted
        // from other threads arrive.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // A condition that never held fails here, after one last idle.
        assertTrue(condition.getAsBoolean());
    }

    /** The one file the save wrote into the folder. */
    private static File single(File folder) throws InterruptedException {
        // Waits for exactly one file with some bytes already written.
        await(() -> folder.listFiles() != null && folder.listFiles().length == 1 && folder.listFiles()[0].length() > 0);
        // Gives the writer time to finish the file before it is decoded.
        Thread.sleep(100);
        return folder.listFiles()[0];
    }

    private static Bitmap shown(ImageView view) {
        assertNotNull(view.getDrawable());
        // Throws if the view shows some other kind of drawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static boolean shows(View root, String text) {
        // Matches the exact text, searching the tree depth first.
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Returns the first match in depth-first order, or null.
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

    /**
     * The material host on loopback for the run of a test: the JVM's proxy setting sends the app's
     * connections to it, and it answers them as the host (TLS with a certificate made for the run,
     * which the JVM is set to trust) with the zip.
     */
    private static final class MaterialHost implements AutoCloseable {
        /**
         * Port 0 takes any free port; the server listens on loopback only.
         */
        private final java.net.ServerSocket server = new java.net.ServerSocket(0, 5, java.net.InetAddress.getLoopbackAddress());
        /**
         * The previous proxy selector and socket factory, put back in close.
         */
        private final java.net.ProxySelector proxies = java.net.ProxySelector.getDefault();
        private final javax.net.ssl.SSLSocketFactory trusted = javax.net.ssl.HttpsURLConnection.getDefaultSSLSocketFactory();
        /**
         * Written by the server thread and read by the test thread.
         */
        volatile String path;

        MaterialHost(byte[] body) throws Exception {
            File store = File.createTempFile("host", ".p12");
            // Deleted so keytool writes a new store at that path instead of finding an empty file
            // there.
            store.delete();
            // A self-signed RSA key whose certificate names the host in both the CN and the SAN.
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "host", "-keyalg", "RSA", "-dname", "CN=files.example", "-ext", "SAN=dns:files.example",
                    "-validity", "2", "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "secret")
                    .redirectErrorStream(true).start();
            // Draining keytool's output keeps it from blocking on a full pipe before it exits.
            keytool.getInputStream().readAllBytes();
            assertEquals(0, keytool.waitFor());
            java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
            try (java.io.FileInputStream in = new java.io.FileInputStream(store)) {
                keys.load(in, "secret".toCharArray());
            }
            javax.net.ssl.KeyManagerFactory keyManagers = javax.net.ssl.KeyManagerFactory.getInstance("SunX509");
            keyManagers.init(keys, "secret".toCharArray());
            javax.net.ssl.TrustManagerFactory trust = javax.net.ssl.TrustManagerFactory.getInstance("PKIX");
            // The trust store is the same store, so the self-signed certificate is trusted.
            trust.init(keys);
            javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
            // HttpsURLConnections made after this use the new context, and so trust the
            // certificate.
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
            java.net.Proxy proxy = new java.net.Proxy(java.net.Proxy.Type.HTTP, server.getLocalSocketAddress());
            java.net.ProxySelector.setDefault(new java.net.ProxySelector() {
                @Override
                public java.util.List<java.net.Proxy> select(java.net.URI uri) {
                    // Every URI is routed through the local proxy.
                    return java.util.List.of(proxy);
                }

                @Override
                public void connectFailed(java.net.URI uri, java.net.SocketAddress address, java.io.IOException e) {
                }
            });
            Thread thread = new Thread(() -> {
                // Accepts a single connection only; a second request would find no one answering.
                try (java.net.Socket socket = server.accept()) {
                    // The first head is the proxy's CONNECT request, which is read and dropped.
                    head(socket.getInputStream());
                    socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes());
                    // Wraps the open socket as TLS under the certificate's host name; autoClose is
                    // false and the server mode is set on the next line.
                    javax.net.ssl.SSLSocket secure = (javax.net.ssl.SSLSocket) tls.getSocketFactory()
                            .createSocket(socket, "files.example", 443, false);
                    secure.setUseClientMode(false);
                    // The second token of the request line is the path, which the test checks.
                    path = head(secure.getInputStream()).split(" ")[1];
                    // A fixed length and Connection: close let the client read the zip to its end.
                    secure.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/zip\r\nContent-Length: "
                            + body.length + "\r\nConnection: close\r\n\r\n").getBytes());
                    secure.getOutputStream().write(body);
                    secure.getOutputStream().flush();
                    secure.close();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            });
            // A daemon thread, so a connection that never comes does not keep the JVM alive.
            thread.setDaemon(true);
            thread.start();
        }

        /** Reads a request's head; its first line. */
        private static String head(java.io.InputStream in) throws java.io.IOException {
            StringBuilder head = new StringBuilder();
            // Reads a byte at a time up to the blank line ending the head, or until the stream
            // ends.
            while (!head.toString().endsWith("\r\n\r\n")) {
                int c = in.read();
                if (c < 0) {
                    break;
                }
                // Each byte becomes one char, which is enough for ASCII request heads.
                head.append((char) c);
            }
            return head.toString().split("\r\n")[0];
        }

        @Override
        public void close() throws java.io.IOException {
            java.net.ProxySelector.setDefault(proxies);
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(trusted);
            server.close();
        }
    }
}
