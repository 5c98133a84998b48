/*
 * The whole stream is read into memory, handed to Glide's StandardGifDecoder, and stepped through
 * with advance and getNextFrame, keeping an ARGB_8888 copy of each frame. The private Provider
 * allocates new arrays and bitmaps on each request and ignores releases, so nothing is reused
 * between requests.
 */
package com.caldatra.base.utils.gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Splits a GIF into its frames, each drawn as the animation shows it (over the frames before). */
public class GifSplitter {

    /** Every frame of the GIF read from the stream (which is closed), in order. */
    public List<Bitmap> decoderGifToBitmaps(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream source = in) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = source.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
        }
        StandardGifDecoder decoder = new StandardGifDecoder(new Provider());
        // A failed read or zero frames both throw, so a returned list is never empty.
        int status = decoder.read(bytes.toByteArray());
        if (status != GifDecoder.STATUS_OK || decoder.getFrameCount() == 0) {
            throw new IOException("not a GIF (status " + status + ")");
        }
        List<Bitmap> frames = new ArrayList<>();
        for (int i = 0; i < decoder.getFrameCount(); i++) {
            // advance comes first: it moves the decoder onto the frame that getNextFrame then
            // draws, frame 0 on the first pass.
            decoder.advance();
            Bitmap frame = decoder.getNextFrame();
            if (frame == null) {
                throw new IOException("frame " + i + " could not be decoded");
            }
            // The kept copy is immutable and separate from the bitmap the decoder returned.
            frames.add(frame.copy(Bitmap.Config.ARGB_8888, false));
        }
        // Frees the decoder's working data once every frame is copied; the list is unaffected.
        decoder.clear();
        return frames;
    }

    /** Fresh arrays and bitmaps for the decoder, nothing pooled. */
    private static final class Provider implements GifDecoder.BitmapProvider {
        @NonNull
        @Override
        public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        /**
         * Nothing to give back: each obtain call allocated fresh, and the garbage collector
         * reclaims it.
         */
        @Override
        public void release(@NonNull Bitmap bitmap) {
        }

        @NonNull
        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(@NonNull byte[] bytes) {
        }

        @NonNull
        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(@NonNull int[] array) {
        }
    }
}
