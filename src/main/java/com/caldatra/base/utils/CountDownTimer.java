package com.caldatra.base.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts down whole steps on the main thread: from totalCount down to 1, one tick every
 * intervalMs, then onFinish.
 */
public class CountDownTimer {

    private final int totalCount;
    private final long intervalMs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int remaining;
    private OnTimerCallBack callBack;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Reached one interval after the tick for 1: with totalCount 3 and 1000 ms, ticks 3,
            // 2, 1 come at 0, 1, 2 s and onFinish at 3 s; a totalCount of 0 finishes at once.
            if (remaining <= 0) {
                callBack.onFinish();
                return;
            }
            callBack.onTick(remaining);
            remaining--;
            handler.postDelayed(this, intervalMs);
        }
    };

    public CountDownTimer(int totalCount, long intervalMs) {
        this.totalCount = totalCount;
        this.intervalMs = intervalMs;
    }

    /** Starts (or restarts) the countdown: onStart, then the first tick at once. */
    public void start(OnTimerCallBack callBack) {
        this.callBack = callBack;
        // Drops a pending step so a restart doesn't run two chains at once.
        handler.removeCallbacks(step);
        remaining = totalCount;
        callBack.onStart();
        handler.post(step);
    }

    public interface OnTimerCallBack {
        void onStart();

        /**
         * Receives the remaining count, totalCount down to 1.
         */
        void onTick(int millisUntilFinished);

        void onFinish();
    }
}
