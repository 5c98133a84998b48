/*
 * Drives the torch screen under Robolectric and checks its effect through the shadow camera
 * service's torch modes and the window brightness. Every test but the flashless one builds the
 * screen through withFlashes, which registers the flash feature and both cameras before the
 * activity is set up. The blink test listens for torch changes on the camera service and times
 * them against the uptime clock. It then reaches the activity's blink thread by reflection and
 * joins it before reading the record. The torch state lives in a static field of TorchUtils, so
 * each test starts by clearing it.
 */
package com.caldatra.spirit.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.SeekBar;

import com.caldatra.base.utils.TorchUtils;
import com.caldatra.spirit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The torch: the camera flash through the camera service, steady or blinking; the screen without a flash. */
@RunWith(RobolectricTestRunner.class)
public class FlashLightTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Camera service whose shadow the tests fill with cameras and later read torch modes from.
     */
    private final CameraManager cameras = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);

    @Before
    public void torchOff() {
        // The flag is a static field, which is not rebuilt with the activity; a test that ended
        // with the torch on would otherwise start the next one in that state.
        TorchUtils.IS_TORCH_ON = false;
    }

    @Test
    public void theButtonTurnsTheFlashOfTheChosenSideOnAndOff() {
        FlashLightActivity torch = withFlashes();
        // The content layout shows only when a flash was found; the flashless test expects it
        // invisible.
        assertEquals(View.VISIBLE, torch.binding.contentLayout.getVisibility());

        // With the box unchecked the click lights the back camera "0" and locks the blink switch
        // while the light is steady; the second click undoes both.
        torch.binding.imageButton.performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertFalse(torch.binding.switchButton.isEnabled());
        torch.binding.imageButton.performClick();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertTrue(torch.binding.switchButton.isEnabled());

        // Checking the box picks the front camera, so the next click lights "1" and leaves "0"
        // off.
        torch.binding.checkBox.setChecked(true);
        torch.binding.imageButton.performClick();
        assertTrue(shadowOf(cameras).getTorchMode("1"));
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void blinkingFlashesAtTheChosenFrequency() throws Exception {
        FlashLightActivity torch = withFlashes();
        List<long[]> changes = new ArrayList<>();
        // Eight changes make four off/on pairs; the latch lets the test wait on the blink thread,
        // which runs apart from the test's thread.
        CountDownLatch fourFlashes = new CountDownLatch(8);
        cameras.registerTorchCallback(new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String cameraId, boolean enabled) {
                // The callback may run on another thread than the test, so the list is guarded by
                // its own lock, which is also taken when it is read.
                synchronized (changes) {
                    // Each entry holds the uptime at the change and 1 for on, 0 for off.
                    changes.add(new long[] {SystemClock.uptimeMillis(), enabled ? 1 : 0});
                }
                fourFlashes.countDown();
            }
        }, null);

        // Turning the switch on opens the frequency dialog; progress 8 is the setting whose 100 ms
        // dark and 30 ms light periods the loop below checks.
        torch.binding.switchButton.setChecked(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.flashlight_dialog_layout_seek_bar)).setProgress(8);
        dialog.findViewById(R.id.flashlight_dialog_layout_start).performClick();
        // Starting closes the dialog and disables the steady-light button for as long as blinking
        // runs.
        assertFalse(dialog.isShowing());
        assertFalse(torch.binding.imageButton.isEnabled());

        // The ten-second bound makes a stalled blink thread fail the test rather than hang it.
        assertTrue(fourFlashes.await(10, TimeUnit.SECONDS));
        torch.binding.switchButton.setChecked(false);
        // the blink thread ends its last cycle before this test's camera service goes
        Field blink = FlashLightActivity.class.getDeclaredField("blinkThread");
        // The thread is a private field, so reflection is needed; the join is capped at 2000 ms.
        blink.setAccessible(true);
        ((Thread) blink.get(torch)).join(2000);
        synchronized (changes) {
            // off, 100 ms dark, on, 30 ms light, off, ...
            for (int i = 1; i < 8; i++) {
                // For example, changes at t, t+100 and t+130 read off, on, off: after an off the
                // gap must be exactly 100, after an on exactly 30.
                long gap = changes.get(i)[0] - changes.get(i - 1)[0];
                assertEquals(changes.get(i - 1)[1] == 0 ? 100 : 30, gap);
            }
        }
        // Once blinking has stopped, the steady-light button is usable again.
        assertTrue(torch.binding.imageButton.isEnabled());
    }

    @Test
    public void cancellingTheFrequencyTurnsBlinkingOff() {
        FlashLightActivity torch = withFlashes();
        torch.binding.switchButton.setChecked(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.flashlight_dialog_layout_cancel).performClick();
        // Idling runs the work the cancel posted, so the switch can be expected back off.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(torch.binding.switchButton.isChecked());
    }

    @Test
    public void withoutAFlashTheScreenGivesTheLight() {
        // Neither the flash feature nor any camera is registered here, so the screen falls back to
        // lighting the display.
        FlashLightActivity torch = Robolectric.buildActivity(FlashLightActivity.class).setup().get();
        assertEquals("你的手机没有闪光灯!\n  启用屏幕手电模式!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, torch.binding.imageButton.getVisibility());
        assertEquals(View.INVISIBLE, torch.binding.switchButton.getVisibility());
        assertEquals(View.INVISIBLE, torch.binding.contentLayout.getVisibility());
        // A brightness of 1 is the window's full brightness.
        assertEquals(1f, torch.getWindow().getAttributes().screenBrightness, 0f);
    }

    /** A back camera "0" and a front camera "1", each with a flash. */
    private FlashLightActivity withFlashes() {
        // The feature and the cameras must exist before setup, because the screen examines them
        // when it is created; idling afterwards runs whatever it posted.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);
        FlashLightActivity torch = Robolectric.buildActivity(FlashLightActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return torch;
    }

    private void addCamera(String id, int facing) {
        // Each camera reports its facing, which lets the screen tell back from front, and that a
        // flash is available.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera(id, characteristics);
    }
}
