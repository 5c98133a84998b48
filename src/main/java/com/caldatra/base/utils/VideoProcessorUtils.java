package com.caldatra.base.utils;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Video helpers: copies a video's audio track, sample by sample, into a file of its own.
 */
public class VideoProcessorUtils {

    /**
     * A 1 MiB fallback for tracks that give no maximum sample size.
     */
    private static final int DEFAULT_SAMPLE_SIZE = 1024 * 1024;

    private VideoProcessorUtils() {
    }

    /**
     * Writes the first audio track of the video at videoPath to outPath (an MPEG-4 container),
     * without re-encoding it. Returns true once the file is written; throws when the video can't
     * be read or holds no audio track.
     */
    public static boolean splitAudioFile(String videoPath, String outPath) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(videoPath);
            int audioTrack = -1;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                // Only the first audio track is taken.
                if (mime != null && mime.startsWith("audio/")) {
                    audioTrack = i;
                    break;
                }
            }
            if (audioTrack < 0) {
                throw new IOException("no audio track in " + videoPath);
            }
            MediaFormat format = extractor.getTrackFormat(audioTrack);
            extractor.selectTrack(audioTrack);
            int sampleSize = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                    ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : DEFAULT_SAMPLE_SIZE;
            // The buffer must hold the largest sample.
            ByteBuffer buffer = ByteBuffer.allocate(sampleSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

            // Creates the output file, replacing one already at outPath.
            MediaMuxer muxer = new MediaMuxer(outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            try {
                // The track must be added before start(). The extractor's format is passed
                // through, so nothing is re-encoded.
                int outTrack = muxer.addTrack(format);
                muxer.start();
                while (true) {
                    // Resets the position, so each sample is read in from offset 0.
                    buffer.clear();
                    int size = extractor.readSampleData(buffer, 0);
                    if (size < 0) {
                        break;
                    }
                    // The sample time is in microseconds. The flags pass through so sync samples
                    // stay marked.
                    info.set(0, size, extractor.getSampleTime(), extractor.getSampleFlags());
                    muxer.writeSampleData(outTrack, buffer, info);
                    // Advances only after the write. Reading stops when readSampleData returns a
                    // negative size.
                    extractor.advance();
                }
                muxer.stop();
            } finally {
                // Released even when writing fails.
                muxer.release();
            }
            return true;
        } finally {
            // Released even when the video can't be read or has no audio.
            extractor.release();
        }
    }
}
