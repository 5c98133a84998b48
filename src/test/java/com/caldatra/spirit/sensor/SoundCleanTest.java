/*
 * Tests the speaker-cleaning screen under Robolectric by capturing every PCM buffer it writes to
 * an AudioTrack through a shadow listener that is added before each test and removed after it. A
 * tap on the clean button must write one buffer, whose tone is measured by counting rising zero
 * crossings. The tests then move the main looper's clock forward to check the countdown text, the
 * progress bar and the end state of the track, both after a full run and after a second tap.
 */
package com.caldatra.spirit.sensor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioTrack;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The speaker cleaner plays its tone through the host's AudioTrack for its cleaning time. */
@RunWith(RobolectricTestRunner.class)
public class SoundCleanTest {

    /**
     * Each buffer written, in write order, so the first tap's buffer is at index 0.
     */
    private final List<byte[]> played = new ArrayList<>();
    /**
     * The track each buffer went to, at the same index as its buffer in played.
     */
    private final List<AudioTrack> tracks = new ArrayList<>();
    private final ShadowAudioTrack.OnAudioDataWrittenListener speaker = (track, data, format) -> {
        tracks.add(track);
        played.add(data);
    };

    @Before
    public void listen() {
        // The listener list is static on ShadowAudioTrack, so registration has to be paired with
        // the removal below or later tests would keep feeding this instance's lists.
        ShadowAudioTrack.addAudioDataListener(speaker);
    }

    @After
    public void stopListening() {
        ShadowAudioTrack.removeAudioDataListener(speaker);
    }

    /** Rising zero crossings of 16-bit little-endian samples. */
    private static int risings(byte[] pcm) {
        int count = 0;
        short last = 0;
        // The i + 1 bound skips a lone trailing byte, so an odd-length buffer still reads only
        // whole samples.
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            // The low byte is masked to unsigned and the high byte keeps its sign after shifting,
            // so the bytes 0x00, 0xFF give -256.
            short s = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            // Only a negative-to-nonnegative step counts, and last starts at 0, so a buffer that
            // opens on or above zero adds nothing for its first sample.
            if (last < 0 && s >= 0) {
                count++;
            }
            last = s;
        }
        return count;
    }

    @Test
    public void startPlaysA165HzToneUntilTheCleaningIsDone() {
        SoundCleanActivity screen = Robolectric.buildActivity(SoundCleanActivity.class).setup().get();
        screen.binding.cleanBtn.performClick();

        assertEquals(1, played.size());
        // 88200 bytes is 44100 two-byte samples.
        assertEquals(44100 * 2, played.get(0).length);
        // A 165 Hz tone over 44100 samples crosses upward 165 times, and the delta of 1 allows for
        // where the buffer starts and ends in the wave.
        assertEquals(165, risings(played.get(0)), 1);
        AudioTrack track = tracks.get(0);
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, track.getPlayState());
        assertEquals("除尘中，还剩 30 秒", screen.binding.waveTv.getText().toString());

        // Moving the looper clock 10 s runs the posted ticks, so 30 - 10 leaves 20 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("除尘中，还剩 20 秒", screen.binding.waveTv.getText().toString());
        assertEquals(10, screen.binding.waveProgress.getProgress());

        // With 10 + 20 = 30 s gone, the full cleaning time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("除尘完成", screen.binding.waveTv.getText().toString());
        assertEquals(30, screen.binding.waveProgress.getProgress());
        // AudioTrack reports STATE_UNINITIALIZED after it has been released.
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        assertEquals("开始除尘", screen.binding.cleanBtn.getText().toString());
    }

    @Test
    public void aSecondTapStopsTheTone() {
        SoundCleanActivity screen = Robolectric.buildActivity(SoundCleanActivity.class).setup().get();
        screen.binding.cleanBtn.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screen.binding.cleanBtn.performClick();

        assertEquals(AudioTrack.STATE_UNINITIALIZED, tracks.get(0).getState());
        assertEquals("已停止除尘", screen.binding.waveTv.getText().toString());
        // Another 30 s checks that no countdown tick is left to overwrite the stopped text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("已停止除尘", screen.binding.waveTv.getText().toString());
    }
}
