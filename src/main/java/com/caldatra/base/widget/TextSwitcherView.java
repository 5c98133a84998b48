package com.caldatra.base.widget;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextSwitcher;

import java.util.List;

/**
 * Cycles a list of texts through a TextSwitcher, one every three seconds, from the first on,
 * while the switcher is attached to a window.
 */
public class TextSwitcherView {

    private static final long INTERVAL_MS = 3000;

    private final TextSwitcher switcher;
    private final List<String> texts;
    /**
     * The main looper makes setText run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int index;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (texts.isEmpty()) {
                return;
            }
            // The index keeps growing, and the modulo wraps it back to the first text.
            switcher.setText(texts.get(index % texts.size()));
            index++;
            // A single text is shown once and not posted again.
            if (texts.size() > 1) {
                handler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public TextSwitcherView(TextSwitcher switcher, List<String> texts) {
        this.switcher = switcher;
        this.texts = texts;
    }

    /** Shows the first text now and the next ones in turn; stops when the switcher leaves its window. */
    public void create() {
        // Any pending step is removed, so calling create again does not run two cycles at once.
        handler.removeCallbacks(next);
        index = 0;
        next.run();
        // Detaching stops the cycle. Attaching again does not restart it; only create does.
        switcher.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(android.view.View v) {
            }

            @Override
            public void onViewDetachedFromWindow(android.view.View v) {
                handler.removeCallbacks(next);
            }
        });
    }
}
