/*
 * Tests the decibel meter against a ShadowAudioRecord source that sleeps briefly on each read and
 * then fills the read with a square wave of plus and minus the given level. The screen's reading
 * appears in the static World.dbCount, and the tests poll it with real sleeps instead of idling
 * the looper. @After pauses the activity if one was built and clears the source, so the next test
 * does not inherit this test's microphone. Without micAt the record permission stays ungranted,
 * and the third test checks the request and what happens when it is denied.
 */
package com.caldatra.spirit.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.caldatra.base.utils.sound.World;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

/** The decibel meter reads the host's microphone (a steady level given by the test). */
@RunWith(RobolectricTestRunner.class)
public class SoundMeterTest {

    private ActivityController<SoundActivity> meter;

    /** The microphone hears a square wave of the given level, in reads of real time. */
    private static void micAt(int level) {
        // Granting the permission here is what keeps the screen from asking for it; the permission
        // test leaves this out.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] samples, int offset, int size, boolean isBlocking) {
                try {
                    // The 5 ms pause paces the reads, so a read loop cannot spin on instant data.
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                for (int i = 0; i < size; i++) {
                    // Samples alternate +level and -level, so with level 1000 every sample has
                    // magnitude 1000.
                    samples[offset + i] = (short) (i % 2 == 0 ? level : -level);
                }
                // Reports the whole requested size as read.
                return size;
            }
        });
    }

    @After
    public void leave() {
        if (meter != null) {
            meter.pause();
        }
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void theDialShowsTheDecibelsOfTheMicrophonesLevel() throws InterruptedException {
        micAt(1000);
        meter = Robolectric.buildActivity(SoundActivity.class).setup();
        // Waits at most 5 s of real time.
        long end = System.currentTimeMillis() + 5000;
        while (Math.abs(World.dbCount - 60f) > 0.3f && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // The expected 60 equals 20·log10(1000); if the loop timed out, this assertion reports the
        // last value seen.
        assertEquals(60f, World.dbCount, 0.3f);
    }

    @Test
    public void silenceLeavesTheReadingAsItWas() throws InterruptedException {
        micAt(0);
        // dbCount is static and keeps whatever an earlier test left, so the baseline is read
        // before the screen starts.
        float before = World.dbCount;
        meter = Robolectric.buildActivity(SoundActivity.class).setup();
        // 300 ms allows many reads of silence, and the delta of 0 demands that the value stays
        // exactly the same.
        Thread.sleep(300);
        assertEquals(before, World.dbCount, 0f);
    }

    @Test
    public void withoutTheMicrophoneItAsksAndExplains() {
        meter = Robolectric.buildActivity(SoundActivity.class).setup();
        // micAt was not called, so the permission is missing and the screen has to request it.
        ShadowActivity.PermissionsRequest asked = shadowOf(meter.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);

        // The denial is delivered by hand with the request code the screen used.
        meter.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        // Idling shows the toast that the screen posts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分贝仪需要录音权限", ShadowToast.getTextOfLatestToast());
    }
}
