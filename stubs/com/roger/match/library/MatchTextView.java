package com.roger.match.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for MatchView's MatchTextView (com.roger.match.library, not served here): shows its
 * text plainly, without the library's line-drawing animation.
 */
public class MatchTextView extends TextView {

    public MatchTextView(Context context) {
        this(context, null);
    }

    public MatchTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MatchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
