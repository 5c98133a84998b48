package com.caldatra.base.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;

import com.caldatra.base.event.MusicProgressEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

/**
 * The app's one music player, over the host's MediaPlayer: plays an address, pauses, stops,
 * seeks, sets the speed, and while it plays tells each second the position and length to its
 * listener and to the screens (a MusicProgressEvent).
 */
public class AudioManager {

    private static AudioManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private boolean prepared;
    private float speed = 1.0f;
    private ProgressListener progressListener;

    /**
     * Runs on the main looper and re-posts itself each second only while the player plays, so a
     * pause or completion ends the loop. Times are in ms: a total of 185000 gives "03:05".
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            int current = player.getCurrentPosition();
            int total = player.getDuration();
            String times = FormatDuration.calculateTime(total / 1000);
            if (progressListener != null) {
                progressListener.callBack(current, total, times);
            }
            EventBus.getDefault().post(new MusicProgressEvent(total, times, current));
            if (player.isPlaying()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * The context is not used; the whole app shares one player.
     */
    public static synchronized AudioManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioManager();
        }
        return instance;
    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    /** Plays the music at the address from its start, once the player has prepared it. */
    public void playAudio(String url) {
        // Ends the progress loop of the previous song before the player is reset under it.
        handler.removeCallbacks(progressTask);
        if (player == null) {
            player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        }
        // Until onPrepared sets this, pause, stop, seek and getCurrentPosition leave the player
        // alone.
        prepared = false;
        // reset returns the player to idle, where setDataSource may be called again, also after an
        // earlier song.
        player.reset();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            // Applied after start, so the stored speed carries over to each new song.
            applySpeed();
            stateChanged("START");
            handler.post(progressTask);
        });
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressTask);
            if (progressListener != null) {
                progressListener.onCompletion();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            stateChanged("STOP");
            // Returning true marks the error handled, so the completion listener is not called for
            // it.
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // A bad address or a player in the wrong state reports STOP instead of throwing.
            stateChanged("STOP");
        }
    }

    public void pause() {
        if (prepared && player.isPlaying()) {
            player.pause();
        }
        handler.removeCallbacks(progressTask);
        stateChanged("PAUSE");
    }

    public void stop() {
        handler.removeCallbacks(progressTask);
        // After stop the player needs preparing again, so prepared is cleared; the next playAudio
        // resets it.
        if (prepared) {
            player.stop();
            prepared = false;
        }
        stateChanged("STOP");
    }

    /** Lets the player go; the next playAudio makes a new one. */
    public void releaseAudio() {
        handler.removeCallbacks(progressTask);
        if (player != null) {
            player.release();
            // Cleared so that playAudio builds a new player.
            player = null;
        }
        prepared = false;
    }

    /** The position in milliseconds, 0 while nothing is prepared. */
    public int getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public void seekToPosition(int position) {
        if (prepared) {
            player.seekTo(position);
        }
    }

    /** The speed of play, 1.0f being the normal one; kept for the songs played after. */
    public void setPlaySpeed(Float speed) {
        this.speed = speed;
        // While not playing, the speed is only stored and applied at the next start.
        if (prepared && player.isPlaying()) {
            applySpeed();
        }
    }

    private void applySpeed() {
        player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
    }

    private void stateChanged(String state) {
        if (progressListener != null) {
            progressListener.onStateChange(state);
        }
    }
}
