/*
 * Items sit as rows in a vertical LinearLayout with one blank row above and below, and the view's
 * height is forced to three rows, so at scroll offset y the middle row is item y / itemHeight.
 * When a touch ends, the settle runnable is posted. It waits until the scroll position stops
 * changing, then snaps to the nearest item and reports it. setItems rebuilds the rows, and
 * setSeletion scrolls straight to an item without telling the listener.
 */
package com.caldatra.base.widget.timerpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of text items: three rows show and the middle one is the selection. When a drag or fling
 * ends, the wheel settles on the nearest item and tells its listener.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    /** Blank rows above the first item and below the last, so each item can reach the middle. */
    private static final int OFFSET = 1;
    private static final int ROW_DP = 40;

    /**
     * Copy of the shown items; row i + OFFSET of rows holds item i.
     */
    private final List<String> items = new ArrayList<>();
    private LinearLayout rows;
    /**
     * Row height in pixels; every row and all the scroll maths use it.
     */
    private int itemHeight;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable settle = new Runnable() {
        // -1 means no scroll position has been seen yet, so the first run always waits one more
        // round.
        private int lastY = -1;

        @Override
        public void run() {
            int y = getScrollY();
            // A fling keeps changing scrollY, so the runnable polls every 50 ms until two reads
            // match.
            if (y != lastY) {
                lastY = y;
                postDelayed(this, 50);
                return;
            }
            // Reset so the next settle starts its own wait.
            lastY = -1;
            // Rounds to the nearest row and clamps to the items; with itemHeight 120 and y 190,
            // (190 + 60) / 120 gives 2. With no items the clamp gives 0.
            int index = Math.max(0, Math.min(items.size() - 1, (y + itemHeight / 2) / itemHeight));
            smoothScrollTo(0, index * itemHeight);
            if (onWheelViewListener != null && !items.isEmpty()) {
                onWheelViewListener.onSelected(index, items.get(index));
            }
        }
    };

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        itemHeight = Math.round(ROW_DP * context.getResources().getDisplayMetrics().density);
        setVerticalScrollBarEnabled(false);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        // Rebuilds all rows; an empty list leaves just the two blank ones.
        rows.removeAllViews();
        for (int i = 0; i < OFFSET; i++) {
            rows.addView(row(""));
        }
        for (String item : list) {
            rows.addView(row(item));
        }
        for (int i = 0; i < OFFSET; i++) {
            rows.addView(row(""));
        }
    }

    /** Turns the wheel to the item at this position. */
    public void setSeletion(int position) {
        // Posted so it runs after layout; before that the content has no height and ScrollView
        // would clamp the scroll to 0.
        post(() -> scrollTo(0, position * itemHeight));
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        onWheelViewListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Drops a pending settle so only one runs per release.
            removeCallbacks(settle);
            post(settle);
        }
        return handled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is exactly 2 * OFFSET + 1 = 3 rows, whatever the parent offers.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(itemHeight * (2 * OFFSET + 1), MeasureSpec.EXACTLY));
    }

    private TextView row(String text) {
        TextView view = new TextView(getContext());
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(18);
        view.setTextColor(Color.parseColor("#333333"));
        view.setText(text);
        return view;
    }
}
