/*
 * Schedules a Runnable to run on the view's next animation frame through View.postOnAnimation,
 * which is available from API 16.
 */
package app.gesture.listener;

import android.annotation.TargetApi;
import android.view.View;

public  class PostOnAnimationHelper {
    public static void postOnAnimation(View targetView, Runnable runnable) {
        postOnAnimationApi16(targetView, runnable);
    }

    @TargetApi(16)
    public static void postOnAnimationApi16(View targetView, Runnable runnable) {
        targetView.postOnAnimation(runnable);
    }
}
