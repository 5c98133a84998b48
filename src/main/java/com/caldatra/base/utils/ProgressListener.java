package com.caldatra.base.utils;

/**
 * Hears the music player of {@link AudioManager}: the position and length in milliseconds with
 * the length as text each second, a change of state ("START", "PAUSE", "STOP") and the end.
 */
public interface ProgressListener {
    void callBack(int current, int total, String times);

    void onStateChange(String state);

    void onCompletion();
}
