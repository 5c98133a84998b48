/*
 * Checks the media-volume screen against Robolectric's AudioManager. Each test sets a STREAM_MUSIC
 * level, builds the activity so it reads that level during setup, then presses the add or reduce
 * button or sends a volume broadcast. It then compares the stream level with the centre label,
 * which is a fixed prefix followed by the level.
 */
package com.caldatra.spirit.car;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The car volume screen steps the host's media volume and follows the volume keys. */
@RunWith(RobolectricTestRunner.class)
public class ChangeVoiceTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

    /**
     * The volume is set before the activity is built because the screen reads it during setup;
     * flag 0 asks for no volume UI and no sound.
     */
    private ChangeVoiceActivity openAt(int volume) {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        return Robolectric.buildActivity(ChangeVoiceActivity.class).setup().get();
    }

    private static String shown(ChangeVoiceActivity screen) {
        return screen.binding.centerText.getText().toString();
    }

    @Test
    public void theButtonsStepTheMediaVolume() {
        ChangeVoiceActivity screen = openAt(5);
        assertEquals("当前媒体播放音量：5", shown(screen));

        // From 5, one add gives 6 and two reduces give 4, so each click moves the level by exactly
        // one step.
        screen.binding.addButton.performClick();
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("当前媒体播放音量：6", shown(screen));

        screen.binding.reduceButton.performClick();
        screen.binding.reduceButton.performClick();
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("当前媒体播放音量：4", shown(screen));
    }

    @Test
    public void theVolumeGoesNoHigherThanItsTop() {
        int top = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        ChangeVoiceActivity screen = openAt(top);
        // At the stream maximum an add click leaves the level where it is and raises a toast
        // instead.
        screen.binding.addButton.performClick();
        assertEquals("当前媒体播放音量已经最大", ShadowToast.getTextOfLatestToast());
        assertEquals(top, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("当前媒体播放音量：" + top, shown(screen));
    }

    @Test
    public void theScreenFollowsTheVolumeKeys() {
        ChangeVoiceActivity screen = openAt(7);
        // The level is changed behind the screen's back, so only the broadcast below can bring the
        // label to 0.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        context.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION")
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC));
        // The broadcast reaches the screen's receiver only through the main looper, so the looper
        // must run before the label is read.
        ShadowLooper.idleMainLooper();
        assertEquals("当前媒体播放音量：0", shown(screen));
    }
}
