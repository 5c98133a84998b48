package com.caldatra.base.utils;

import android.app.Activity;

/**
 * Work off the UI thread: {@link #execute()} runs {@link #doInBackground()} on a thread of its own,
 * then {@link #onPostExecute()} on the activity's UI thread.
 */
public abstract class BackgroundTask {
    private final Activity activity;

    public BackgroundTask(Activity activity) {
        this.activity = activity;
    }

    public abstract void doInBackground();

    public abstract void onPostExecute();

    public void execute() {
        // One new thread per call, never joined or cancelled. If doInBackground throws, the thread
        // dies and onPostExecute is not called; otherwise it is posted even when the activity has
        // finished.
        new Thread(() -> {
            doInBackground();
            activity.runOnUiThread(this::onPostExecute);
        }).start();
    }
}
