package com.demon.fmodsound;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for DeMon's FmodSound (com.demon.fmodsound, not served), which plays and saves a voice
 * through the native FMOD engine's effects. Here the effects are worked on the samples of a 16-bit
 * PCM WAV file in Java, and the sound plays through AudioTrack. Types: 0 original, 1 girl (pitch
 * x1.5), 2 man (x0.75), 3 thriller (x0.8 with a long echo), 4 funny (x2), 5 ethereal (echo),
 * 6 chorus, 7 tremolo; any other type leaves the voice as it is.
 */
public final class FmodSound {
    private static final String TAG = "FmodSound";
    private static AudioTrack track;

    private FmodSound() {
    }

    public interface ISaveSoundListener {
        /** time: the length of the saved sound in milliseconds. */
        void onFinish(String path, String savePath, int time);

        void onError(String msg);
    }

    public static void playSound(String path) {
        playSound(path, 0);
    }

    /** Plays the file with the effect of type, replacing any sound still playing. */
    public static void playSound(String path, int type) {
        try {
            play(effect(Sound.read(path), type));
        } catch (IOException e) {
            Log.e(TAG, "playSound: " + path, e);
        }
    }

    public static synchronized void stopPlay() {
        if (track != null) {
            if (track.getState() == AudioTrack.STATE_INITIALIZED) {
                track.stop();
            }
            track.release();
            track = null;
        }
    }

    /** Writes the file with the effect of type to savePath as a WAV file, on a thread of its own. */
    public static void saveSoundAsync(String path, int type, String savePath, ISaveSoundListener listener) {
        new Thread(() -> {
            try {
                Sound out = effect(Sound.read(path), type);
                out.write(savePath);
                listener.onFinish(path, savePath, (int) (out.samples.length * 1000L / out.rate));
            } catch (IOException e) {
                listener.onError(e.getMessage());
            }
        }, TAG).start();
    }

    private static synchronized void play(Sound sound) {
        stopPlay();
        if (sound.samples.length == 0) {
            return;
        }
        byte[] pcm = sound.bytes();
        track = new AudioTrack(AudioManager.STREAM_MUSIC, sound.rate, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, pcm.length, AudioTrack.MODE_STATIC);
        track.write(pcm, 0, pcm.length);
        track.play();
    }

    private static Sound effect(Sound in, int type) {
        switch (type) {
            case 1: return in.speed(1.5);
            case 2: return in.speed(0.75);
            case 3: return in.speed(0.8).echo(0.5, 0.6);
            case 4: return in.speed(2.0);
            case 5: return in.echo(0.3, 0.5);
            case 6: return in.chorus();
            case 7: return in.tremolo(6);
            default: return in;
        }
    }

    /** Mono 16-bit samples at a sample rate. */
    private static final class Sound {
        final short[] samples;
        final int rate;

        Sound(short[] samples, int rate) {
            this.samples = samples;
            this.rate = rate;
        }

        /** Reads a PCM WAV file (16-bit, any channel count; channels are mixed to mono). */
        static Sound read(String path) throws IOException {
            ByteBuffer b;
            try (InputStream in = new FileInputStream(path)) {
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    all.write(buffer, 0, n);
                }
                b = ByteBuffer.wrap(all.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
            }
            // Only RIFF WAV with 16-bit PCM is read here, and anything else throws; the FMOD
            // engine also opens other formats, such as MP3.
            if (b.remaining() < 12 || b.getInt(0) != 0x46464952 || b.getInt(8) != 0x45564157) {
                throw new IOException("not a WAV file: " + path);
            }
            int channels = 0;
            int rate = 0;
            int at = 12;
            while (at + 8 <= b.limit()) {
                int id = b.getInt(at);
                int size = b.getInt(at + 4);
                if (size < 0) {
                    size = b.limit() - at - 8;
                }
                if (id == 0x20746d66) {
                    if (b.getShort(at + 8) != 1 || b.getShort(at + 22) != 16) {
                        throw new IOException("not 16-bit PCM: " + path);
                    }
                    channels = b.getShort(at + 10);
                    rate = b.getInt(at + 12);
                } else if (id == 0x61746164 && channels > 0) {
                    int length = Math.min(size, b.limit() - at - 8);
                    short[] samples = new short[length / 2 / channels];
                    for (int i = 0; i < samples.length; i++) {
                        int sum = 0;
                        for (int c = 0; c < channels; c++) {
                            sum += b.getShort(at + 8 + (i * channels + c) * 2);
                        }
                        samples[i] = (short) (sum / channels);
                    }
                    return new Sound(samples, rate);
                }
                at += 8 + size + (size & 1);
            }
            throw new IOException("no sound data: " + path);
        }

        byte[] bytes() {
            ByteBuffer b = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
            for (short s : samples) {
                b.putShort(s);
            }
            return b.array();
        }

        void write(String path) throws IOException {
            byte[] pcm = bytes();
            ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            h.putInt(0x46464952).putInt(36 + pcm.length).putInt(0x45564157)
                    .putInt(0x20746d66).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                    .putInt(0x61746164).putInt(pcm.length);
            try (OutputStream out = new FileOutputStream(path)) {
                out.write(h.array());
                out.write(pcm);
            }
        }

        /** Plays factor times faster: the pitch rises by factor, the length shrinks by it. */
        Sound speed(double factor) {
            short[] out = new short[(int) (samples.length / factor)];
            for (int i = 0; i < out.length; i++) {
                double at = i * factor;
                int j = (int) at;
                double next = j + 1 < samples.length ? samples[j + 1] : samples[j];
                out[i] = (short) Math.round(samples[j] + (next - samples[j]) * (at - j));
            }
            return new Sound(out, rate);
        }

        /** Repeats the sound every delay seconds, each repeat decay times as loud. */
        Sound echo(double delay, double decay) {
            int d = (int) (delay * rate);
            int[] mix = new int[samples.length + 3 * d];
            for (int i = 0; i < mix.length; i++) {
                mix[i] = (i < samples.length ? samples[i] : 0) + (i >= d ? (int) (mix[i - d] * decay) : 0);
            }
            return new Sound(clip(mix), rate);
        }

        /** Adds two copies 25 and 40 ms late. */
        Sound chorus() {
            int d1 = rate * 25 / 1000;
            int d2 = rate * 40 / 1000;
            int[] mix = new int[samples.length + d2];
            for (int i = 0; i < samples.length; i++) {
                mix[i] += samples[i];
                mix[i + d1] += samples[i] * 6 / 10;
                mix[i + d2] += samples[i] * 5 / 10;
            }
            return new Sound(clip(mix), rate);
        }

        /** Swells and fades the loudness hz times a second. */
        Sound tremolo(double hz) {
            short[] out = new short[samples.length];
            for (int i = 0; i < out.length; i++) {
                out[i] = (short) (samples[i] * (0.6 + 0.4 * Math.sin(2 * Math.PI * hz * i / rate)));
            }
            return new Sound(out, rate);
        }

        private static short[] clip(int[] mix) {
            short[] out = new short[mix.length];
            for (int i = 0; i < mix.length; i++) {
                out[i] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, mix[i]));
            }
            return out;
        }
    }
}
