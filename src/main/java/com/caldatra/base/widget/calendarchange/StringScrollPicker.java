/*
 * Keeps the rows in data along with the selected row index and moveOffset, and draws only from
 * these: onDraw lays out the rows around the centre slot, shifted by moveOffset. Touch moves feed
 * scrollBy, which turns each full row of drag into a step of the selection and keeps the remainder
 * in moveOffset; lifting the finger snaps to the nearest row. setData and setSelectedPosition
 * reset the offset, so a drag in progress is dropped when they are called.
 */
package com.caldatra.base.widget.calendarchange;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.caldatra.base.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Vertical wheel of strings (the year, month and day wheels of the calendar selector popups). It
 * shows spv_visible_item_count rows with the selected one at spv_center_item_position, the centre
 * row in spv_max_text_size and spv_start_color fading to spv_min_text_size and spv_end_color at the
 * edges; dragging scrolls it and it settles on the nearest row; with spv_is_circulation it wraps
 * around. Its rows are the layout's android:entries.
 */
public class StringScrollPicker extends View {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<CharSequence> data = new ArrayList<>();

    private int visibleItemCount = 3;
    private int centerItemPosition = 1;
    private boolean circulation = true;
    private boolean disallowInterceptTouch = false;
    private int startColor = Color.BLACK;
    private int endColor = Color.LTGRAY;
    private float maxTextSize;
    private float minTextSize;
    private Drawable centerItemBackground;

    private int selectedPosition = 0;
    /** How far the rows are dragged off their resting place, in pixels (down is positive). */
    private float moveOffset = 0f;
    private float lastTouchY;

    public StringScrollPicker(Context context) {
        this(context, null);
    }

    public StringScrollPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StringScrollPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        maxTextSize = 24 * density;
        minTextSize = 14 * density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollPickerView, defStyleAttr, 0);
            // At least one visible row, since itemHeight divides the view's height by this count.
            visibleItemCount = Math.max(1, a.getInt(R.styleable.ScrollPickerView_spv_visible_item_count, visibleItemCount));
            // With no attribute given, the centre slot is the middle row: 5 rows give 2, and 4
            // rows give 2.
            centerItemPosition = a.getInt(R.styleable.ScrollPickerView_spv_center_item_position, visibleItemCount / 2);
            circulation = a.getBoolean(R.styleable.ScrollPickerView_spv_is_circulation, circulation);
            disallowInterceptTouch = a.getBoolean(R.styleable.ScrollPickerView_spv_disallow_intercept_touch, disallowInterceptTouch);
            startColor = a.getColor(R.styleable.ScrollPickerView_spv_start_color, startColor);
            endColor = a.getColor(R.styleable.ScrollPickerView_spv_end_color, endColor);
            maxTextSize = a.getDimension(R.styleable.ScrollPickerView_spv_max_text_size, maxTextSize);
            minTextSize = a.getDimension(R.styleable.ScrollPickerView_spv_min_text_size, minTextSize);
            centerItemBackground = a.getDrawable(R.styleable.ScrollPickerView_spv_center_item_background);
            a.recycle();

            // Resource id of android:entries, or 0 when the layout does not set it.
            int entries = attrs.getAttributeResourceValue(ANDROID_NS, "entries", 0);
            if (entries != 0) {
                Collections.addAll(data, context.getResources().getTextArray(entries));
            }
        } else {
            centerItemPosition = visibleItemCount / 2;
        }
        // Keeps the centre slot inside the visible rows, whatever the attributes said.
        centerItemPosition = Math.max(0, Math.min(visibleItemCount - 1, centerItemPosition));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private float itemHeight() {
        return (float) getHeight() / visibleItemCount;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Asks the parent not to take over the gesture when spv_disallow_intercept_touch
                // is set; returning true on down is what makes the view receive the moves that
                // follow.
                if (disallowInterceptTouch && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving down gives a positive dy, which moves the rows down and the
                // selection towards earlier rows.
                scrollBy(event.getY() - lastTouchY);
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settles on the row nearest the centre.
                float h = itemHeight();
                // Past half a row, it scrolls the rest of the way, which steps the selection by
                // one row; otherwise the selection stays. With h = 60 and moveOffset = 40 it
                // scrolls 20 more, so the offset reaches 60 and the earlier row becomes selected.
                if (h > 0 && Math.abs(moveOffset) > h / 2) {
                    scrollBy(moveOffset > 0 ? h - moveOffset : -h - moveOffset);
                }
                moveOffset = 0f;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Drags the rows by dy pixels, moving the selection a row for each full row passed. */
    private void scrollBy(float dy) {
        float h = itemHeight();
        if (h <= 0) {
            return;
        }
        moveOffset += dy;
        // Trace with h = 50, offset 0 and dy = 120: the first loop runs twice, leaving 20 and
        // moving the selection two rows back. Without circulation it stops at the first or last
        // row.
        while (moveOffset >= h) {
            if (!circulation && selectedPosition == 0) {
                break;
            }
            moveOffset -= h;
            selectedPosition = wrap(selectedPosition - 1);
        }
        while (moveOffset <= -h) {
            if (!circulation && selectedPosition == data.size() - 1) {
                break;
            }
            moveOffset += h;
            selectedPosition = wrap(selectedPosition + 1);
        }
        // At either end without circulation the leftover offset is dropped, so the rows cannot be
        // pulled past the first or last one.
        if (!circulation) {
            if (selectedPosition == 0 && moveOffset > 0) {
                moveOffset = 0f;
            }
            if (selectedPosition == data.size() - 1 && moveOffset < 0) {
                moveOffset = 0f;
            }
        }
        invalidate();
    }

    private int wrap(int position) {
        int size = data.size();
        // Java's % keeps the sign of the dividend, so a negative index needs the extra size: with
        // 12 rows, -1 gives 11. Callers reach here only when data is non-empty.
        return ((position % size) + size) % size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        if (h <= 0) {
            return;
        }
        if (centerItemBackground != null) {
            centerItemBackground.setBounds(0, (int) (centerItemPosition * h), getWidth(),
                    (int) ((centerItemPosition + 1) * h));
            centerItemBackground.draw(canvas);
        }
        if (data.isEmpty()) {
            return;
        }
        float centerTop = centerItemPosition * h;
        // Distance from the centre slot to the farther edge slot, at least one row, so fraction
        // reaches 1 at the outermost visible row. With 3 rows and centre 1 it is one row high.
        float farthest = Math.max(1, Math.max(centerItemPosition, visibleItemCount - 1 - centerItemPosition)) * h;
        // One extra row above and below so rows slide in while dragging.
        for (int i = -centerItemPosition - 1; i <= visibleItemCount - centerItemPosition; i++) {
            int position = selectedPosition + i;
            if (circulation) {
                position = wrap(position);
            } else if (position < 0 || position >= data.size()) {
                continue;
            }
            float top = centerTop + i * h + moveOffset;
            // 0 at the centre row, 1 at the farthest visible row.
            float fraction = Math.min(1f, Math.abs(top - centerTop) / farthest);
            paint.setTextSize(maxTextSize + (minTextSize - maxTextSize) * fraction);
            paint.setColor(blend(startColor, endColor, fraction));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Ascent is negative and descent positive, so subtracting their mean from the row's
            // middle centres the glyphs vertically.
            float baseline = top + h / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(data.get(position).toString(), getWidth() / 2f, baseline, paint);
        }
    }

    private static int blend(int from, int to, float fraction) {
        // Each channel, alpha included, moves linearly from the start colour to the end colour; a
        // red going from 0 to 200 at fraction 0.25 gives 50.
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.argb(a, r, g, b);
    }

    /** Replaces the rows and selects the first. */
    public void setData(List<? extends CharSequence> rows) {
        data.clear();
        data.addAll(rows);
        // Callers that need another row must set it after this call.
        setSelectedPosition(0);
    }

    public void setSelectedPosition(int position) {
        // Clamps to the rows: with 31 rows, 40 becomes 30 and -3 becomes 0; with no rows it is 0.
        selectedPosition = data.isEmpty() ? 0 : Math.max(0, Math.min(data.size() - 1, position));
        moveOffset = 0f;
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
