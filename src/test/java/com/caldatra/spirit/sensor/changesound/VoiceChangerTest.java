/*
 * Robolectric tests drive the voice changer screen through its buttons and dialogs and check the
 * audio it produces. Sound gets into the app in one of two ways. A ShadowAudioRecord source can
 * synthesise a 440 Hz sine as the microphone, or tone() can write a WAV file whose path open()
 * stores under record_path before building the activity. Output is caught by the speaker listener,
 * which collects each buffer written to an AudioTrack into played, and by reading the WAV files
 * the app writes. frequency() turns those PCM bytes back into a pitch so the chosen voice can be
 * checked. Background work is waited for with await(), which idles the main looper between polls,
 * and the @After method removes the static listener and source so no test sees another's.
 */
package com.caldatra.spirit.sensor.changesound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caldatra.base.utils.SPUtil;
import com.caldatra.spirit.R;
import com.caldatra.spirit.widget.record.RecordingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The voice changer records through the host's microphone into a WAV file, previews the recording
 * in the chosen voice, saves it, and plays it back; the sounds are tones given by the test.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceChangerTest {

    /**
     * Sample rate shared by the synthetic microphone, the tone files and frequency(); every
     * expected byte count and pitch below is derived from it.
     */
    private static final int RATE = 8000;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each entry is one buffer handed to an AudioTrack, in write order. Tests index it, so
     * played.get(0) is the first playback and played.get(1) the second.
     */
    private final List<byte[]> played = new ArrayList<>();
    /**
     * Writes can arrive from the app's playback threads rather than the test thread, so additions
     * are made under the list's lock.
     */
    private final ShadowAudioTrack.OnAudioDataWrittenListener speaker = (track, data, format) -> {
        synchronized (played) {
            played.add(data);
        }
    };

    @Before
    public void grantAndListen() {
        // Both permissions are granted before any screen is built, so the recorder and file writes
        // run instead of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The listener registry is static in ShadowAudioTrack and outlives a single test, which is
        // why stopListening() must remove this same instance.
        ShadowAudioTrack.addAudioDataListener(speaker);
    }

    @After
    public void stopListening() {
        // Without these two resets the next test would still collect into this instance's list and
        // still read from this test's synthetic microphone.
        ShadowAudioTrack.removeAudioDataListener(speaker);
        ShadowAudioRecord.clearSource();
    }

    /** The changer opened as its tile does, with the recording it kept from last time ("" for none). */
    private static FmodSoundActivity open(String lastRecording) {
        // The preference is written before the activity is built, so the value is already stored
        // when setup() runs the lifecycle. An empty string stands for no recording in the tests
        // that use it.
        SPUtil.save("record_path", lastRecording);
        return Robolectric.buildActivity(FmodSoundActivity.class).setup().get();
    }

    /** A WAV file of a tone: 8000 Hz, mono, 16-bit. */
    private File tone(String name, int hz, double seconds) throws IOException {
        // Example: 2.5 seconds gives 20000 samples, and 2 bytes each plus the 44-byte header makes
        // a 40044-byte file.
        int n = (int) (RATE * seconds);
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
        // Canonical 44-byte header: RIFF size 36 + data bytes, a 16-byte fmt chunk holding format
        // 1, 1 channel, 8000 Hz, 16000 bytes per second, block align 2 and 16 bits, then a data
        // chunk of 2n bytes. recordingSavesAWavFile reads these same offsets back.
        b.putInt(0x46464952).putInt(36 + 2 * n).putInt(0x45564157).putInt(0x20746d66).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(2 * RATE)
                .putShort((short) 2).putShort((short) 16).putInt(0x61746164).putInt(2 * n);
        for (int i = 0; i < n; i++) {
            // An amplitude of 8000 stays well inside the 16-bit range, so the putShort cast never
            // wraps and the zero crossings stay where the sine puts them.
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / RATE)));
        }
        File file = new File(context.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
        return file;
    }

    /** Rising zero crossings a second of 16-bit little-endian samples at 8000 Hz. */
    private static double frequency(byte[] pcm, int from) {
        int risings = 0;
        // Starting at 0 means the first sample can never count as a rising crossing, because a
        // crossing needs a negative sample followed by a non-negative one.
        short last = 0;
        for (int i = from; i + 1 < pcm.length; i += 2) {
            // The high byte is not masked, so the shift sign-extends it and the sample keeps its
            // sign, which the crossing test depends on.
            short s = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            if (last < 0 && s >= 0) {
                risings++;
            }
            last = s;
        }
        // Crossings per sample times the rate gives crossings per second. A 1-second 440 Hz tone
        // has about 440 rising crossings in 8000 samples, so 440 * 8000 / 8000 = 440. Odd trailing
        // bytes and the first from bytes are left out of the count.
        return risings * (double) RATE / ((pcm.length - from) / 2);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polling gives up after 5 seconds. The final assertTrue then fails the test instead of
        // letting it hang.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            // Idling on every poll runs callbacks the app posts to the main thread, such as text
            // updates after background work. Without it, a condition that waits on such a callback
            // could never become true.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T extends Fragment> T shown(FmodSoundActivity screen, Class<T> type) {
        // Pending fragment transactions only commit when the main looper runs, so without this a
        // dialog just shown would not be in the list yet.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // A null result lets tests assert that a dialog was never shown or has been dismissed.
        return null;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void recordingSavesAWavFile() throws Exception {
        // A one-element array is used because the anonymous source can only capture effectively
        // final locals. It counts every sample handed out across all reads.
        int[] at = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean isBlocking) {
                try {
                    // The short pause per read paces the fake microphone, so the 300 ms of
                    // recording below yields a bounded amount of audio rather than as much as the
                    // thread can pull.
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Each sample is written low byte first, which matches the little-endian PCM the
                // saved WAV file is later checked against.
                for (int i = 0; i + 1 < size; i += 2, at[0]++) {
                    short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * at[0] / RATE));
                    data[offset + i] = (byte) s;
                    data[offset + i + 1] = (byte) (s >> 8);
                }
                // Reporting the full size as read means every sample produced is counted in at[0],
                // and the byte-count assertion below relies on that.
                return size;
            }
        });
        FmodSoundActivity screen = open("");
        screen.binding.recordButton.performClick();
        View recorder = shown(screen, RecordingDialogFragment.class).requireView();
        recorder.findViewById(R.id.record_audio_fab_record).performClick();
        // Robolectric only records the start request and does not run the service, so the test
        // builds it from the same intent and drives create and startCommand itself.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RecordingService.class.getName(), start.getComponent().getClassName());
        ServiceController<RecordingService> service =
                Robolectric.buildService(RecordingService.class, start).create().startCommand(0, 1);
        // Real time is given for the recording thread to read from the source before the second
        // tap stops it.
        Thread.sleep(300);

        recorder.findViewById(R.id.record_audio_fab_record).performClick();
        assertEquals(RecordingService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        service.destroy();

        String path = screen.binding.pathText.getText().toString();
        // The screen shows the same path the dialog passed to the service as its FilePath extra,
        // and that path is also stored under record_path.
        assertEquals(start.getStringExtra("FilePath"), path);
        assertEquals(path, SPUtil.get("record_path", ""));
        File wav = new File(path);
        // The file may still be finishing on another thread after stop, so the test waits until
        // the header's data size matches what is on disk before reading it.
        await(() -> isWholeWav(readAll(wav)));
        // every sample read, the one being read when the recording stopped too
        assertEquals(2 * at[0], wav.length() - 44);
        // Offsets 20, 22, 24 and 34 are the format code, channel count, sample rate and bits per
        // sample of the canonical header written by tone().
        ByteBuffer h = ByteBuffer.wrap(readAll(wav)).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("WAVE", new String(h.array(), 8, 4));
        assertEquals(1, h.getShort(20));
        assertEquals(1, h.getShort(22));
        assertEquals(RATE, h.getInt(24));
        assertEquals(16, h.getShort(34));
        // The 10 Hz tolerance absorbs the partial cycles at the start and end of a short
        // recording.
        assertEquals(440, frequency(h.array(), 44), 10);
    }

    /** A RIFF file whose data chunk holds as many bytes as its header says, and some. */
    private static boolean isWholeWav(byte[] wav) {
        // The data size at offset 40 must equal the bytes after the header exactly, and length >
        // 44 requires at least one data byte. A file whose header was written before all data
        // landed therefore fails.
        return wav.length > 44 && new String(wav, 0, 4).equals("RIFF")
                && ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN).getInt(40) == wav.length - 44;
    }

    private static byte[] readAll(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            // An unreadable or absent file reads as empty, so await() keeps polling instead of
            // throwing while the file is still being created.
            return new byte[0];
        }
    }

    @Test
    public void aVoiceTapPlaysTheRecordingInThatVoice() throws Exception {
        File recording = tone("girl.wav", 440, 1);
        FmodSoundActivity screen = open(recording.getPath());
        // The first voice option is expected to play the tone faster by 1.5: 8000 samples become
        // (int) (8000 / 1.5) = 5333, or 10666 bytes, and 440 Hz rises to 660 Hz.
        screen.binding.voiceOption1.performClick();

        await(() -> !played.isEmpty());
        byte[] girl = played.get(0);
        assertEquals(2 * (int) (RATE / 1.5), girl.length);
        assertEquals(660, frequency(girl, 0), 10);
    }

    @Test
    public void saveWritesTheChosenVoiceToANewWavFileAndPlaysIt() throws Exception {
        File recording = tone("man.wav", 440, 1);
        FmodSoundActivity screen = open(recording.getPath());
        screen.binding.voiceOption2.performClick();
        // The clock is moved on a second before the save tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        screen.binding.saveButton.performClick();
        // The status text changes at once on the tap, before the conversion has finished in the
        // background.
        assertEquals("正在变声转码中...", screen.binding.saveText.getText().toString());

        await(() -> screen.binding.saveText.getText().toString().startsWith("变声输出文件路径:"));
        File saved = new File(screen.binding.saveText.getText().toString().substring("变声输出文件路径:".length()));
        byte[] wav = Files.readAllBytes(saved.toPath());
        // The second voice is expected to stretch by 0.75: (int) (8000 / 0.75) = 10666 samples, so
        // 44 + 21332 = 21376 bytes, and 440 Hz drops to 330 Hz.
        assertEquals(44 + 2 * (int) (RATE / 0.75), wav.length);
        assertEquals(330, frequency(wav, 44), 10);
        // The first buffer in played comes from the voice tap, and the second from saving, which
        // plays the converted file.
        await(() -> played.size() == 2);
        assertEquals(wav.length - 44, played.get(1).length);
    }

    @Test
    public void playShowsTheRecordingAndPlaysIt() throws Exception {
        File recording = tone("hello.wav", 440, 2.5);
        // The shadow player only prepares a data source it has media info for. This registers a
        // 2500 ms duration for the tone's path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording.getPath()),
                new ShadowMediaPlayer.MediaInfo(2500, 0));
        FmodSoundActivity screen = open(recording.getPath());
        screen.binding.playButton.performClick();

        View player = shown(screen, PlayDialogFragment.class).requireView();
        assertEquals("hello.wav", text(player, R.id.file_name_text_view));
        // 2500 ms shows as 00:02, so the length is cut to whole seconds rather than rounded.
        assertEquals("00:02", text(player, R.id.file_length_text_view));
        player.findViewById(R.id.fab_play).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals("00:01", text(player, R.id.current_progress_text_view));
        // By now 3200 ms have passed, beyond the 2500 ms length, and the progress reads 00:00
        // again once playback has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:00", text(player, R.id.current_progress_text_view));
    }

    @Test
    public void playWithoutARecordingAsksForOne() {
        FmodSoundActivity screen = open("");
        screen.binding.playButton.performClick();
        // With the empty stored path, the play button only shows the toast and no player dialog is
        // added.
        assertEquals("请先录音！", ShadowToast.getTextOfLatestToast());
        assertNull(shown(screen, PlayDialogFragment.class));
    }

    @Test
    public void closingTheRecorderWhileRecordingKeepsNoRecording() {
        FmodSoundActivity screen = open("");
        screen.binding.recordButton.performClick();
        View recorder = shown(screen, RecordingDialogFragment.class).requireView();
        // Recording is started but no service is built here, so only the start and stop intents
        // exist.
        recorder.findViewById(R.id.record_audio_fab_record).performClick();
        recorder.findViewById(R.id.record_audio_iv_close).performClick();

        assertEquals("录音取消...", ShadowToast.getTextOfLatestToast());
        assertNull(shown(screen, RecordingDialogFragment.class));
        assertEquals(RecordingService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        // Cancelling leaves both the shown path and the stored preference empty, so the next
        // open() finds no recording.
        assertEquals("", screen.binding.pathText.getText().toString());
        assertEquals("", SPUtil.get("record_path", ""));
    }
}
