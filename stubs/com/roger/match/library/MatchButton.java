package com.roger.match.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for MatchView's MatchButton (com.roger.match.library, not served here): a button that
 * shows its text plainly, without the library's line-drawing animation.
 */
public class MatchButton extends Button {

    public MatchButton(Context context) {
        this(context, null);
    }

    public MatchButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public MatchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
