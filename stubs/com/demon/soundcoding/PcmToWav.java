package com.demon.soundcoding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for DeMon's SoundCoding (com.demon.soundcoding, not served): wraps raw PCM in a WAV
 * file. The PCM is the voice changer's capture: 8000 Hz, mono, 16-bit little-endian.
 */
public final class PcmToWav {
    private static final int SAMPLE_RATE = 8000;
    private static final int CHANNELS = 1;
    private static final int BITS = 16;

    private PcmToWav() {
    }

    /**
     * Writes the WAV file (a 44-byte header, then the PCM bytes) and returns its path, or "" when
     * the PCM file can't be read or the WAV file written; deletePcm removes the PCM file afterwards.
     */
    public static String makePcmToWav(String pcmPath, String wavPath, boolean deletePcm) {
        File pcm = new File(pcmPath);
        try (InputStream in = new FileInputStream(pcm); OutputStream out = new FileOutputStream(wavPath)) {
            // Only the bytes counted in the header are copied, even if the PCM still grows meanwhile.
            long left = pcm.length();
            out.write(header(left));
            byte[] buffer = new byte[8192];
            int n;
            while (left > 0 && (n = in.read(buffer, 0, (int) Math.min(buffer.length, left))) > 0) {
                out.write(buffer, 0, n);
                left -= n;
            }
        } catch (IOException e) {
            return "";
        }
        if (deletePcm) {
            pcm.delete();
        }
        return wavPath;
    }

    private static byte[] header(long dataLength) {
        int byteRate = SAMPLE_RATE * CHANNELS * BITS / 8;
        byte[] h = new byte[44];
        ascii(h, 0, "RIFF");
        int32(h, 4, dataLength + 36);
        ascii(h, 8, "WAVE");
        ascii(h, 12, "fmt ");
        int32(h, 16, 16);
        int16(h, 20, 1);
        int16(h, 22, CHANNELS);
        int32(h, 24, SAMPLE_RATE);
        int32(h, 28, byteRate);
        int16(h, 32, CHANNELS * BITS / 8);
        int16(h, 34, BITS);
        ascii(h, 36, "data");
        int32(h, 40, dataLength);
        return h;
    }

    private static void ascii(byte[] h, int at, String s) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) s.charAt(i);
        }
    }

    private static void int32(byte[] h, int at, long v) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) (v >> (8 * i));
        }
    }

    private static void int16(byte[] h, int at, int v) {
        h[at] = (byte) v;
        h[at + 1] = (byte) (v >> 8);
    }
}
