/*
 * Builds a row of text tabs inside this scroll view and ties it to a ViewPager2 through one
 * page-change callback. setViewPager must run first: it rebuilds the tabs, records the pager's
 * current page and registers the callback. While pages are swiped, onPageScrolled stores the page
 * and swipe fraction in currentPosition and currentOffset, scrolls the row and requests a redraw.
 * dispatchDraw then reads those two fields to place the underline between neighbouring tabs. A tap
 * on a tab goes back to the pager through setCurrentItem, and the pager then drives the same
 * callback.
 */
package com.caldatra.spirit.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Scrollable strip of title tabs for a ViewPager2: tapping a tab turns to its page, and the
 * selected tab is highlighted with an underline that follows the pages as they are swiped.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * The selected text colour is also the underline colour, since the constructor gives it to
     * indicatorPaint.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int UNSELECTED_COLOR = Color.parseColor("#999999");

    private final LinearLayout tabStrip;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float indicatorHeight;
    private final int tabPadding;

    private ViewPager2 viewPager;
    /**
     * Kept as one instance so that a later setViewPager can unregister it from the previous pager.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // These fields are read by dispatchDraw, which the invalidate below triggers.
            currentPosition = position;
            currentOffset = positionOffset;
            scrollToTab(position, positionOffset);
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            // Only the text colours change here; the underline position comes from onPageScrolled
            // alone.
            updateTabStyles(position);
        }
    };
    private int currentPosition;
    private float currentOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the strip to this view's width when the tabs are narrower, so that their
        // weights have spare width to share.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        // Converts dp to pixels: at density 3 the underline is 6 px high and each side of a tab is
        // padded 48 px.
        float density = context.getResources().getDisplayMetrics().density;
        indicatorHeight = 2 * density;
        tabPadding = (int) (16 * density);
        indicatorPaint.setColor(SELECTED_COLOR);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        // The strip is the scroll view's only child; its WRAP_CONTENT width can exceed the view's
        // width, which is what makes it scroll.
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows one tab per title for the pages of viewPager, and keeps the two in step. */
    public void setViewPager(ViewPager2 viewPager, String[] titles) {
        // setViewPager may be called again, and without this step the old pager would keep moving
        // the tabs.
        if (this.viewPager != null) {
            this.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        this.viewPager = viewPager;
        // Tabs are rebuilt from scratch, so tab index i always matches page position i.
        tabStrip.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            // Copied into a final local so that each click listener keeps its own page index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pager is read when the tap happens, so it is the pager from the latest
                    // setViewPager.
                    if (SlidingTabLayout.this.viewPager != null) {
                        SlidingTabLayout.this.viewPager.setCurrentItem(position);
                    }
                }
            });
            // Weight 1 shares out the spare width when the tabs are narrower than the strip.
            tabStrip.addView(tab, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        // viewPager must not be null here. Starting from its current page puts the underline on
        // the right tab before any swipe is reported.
        currentPosition = viewPager.getCurrentItem();
        currentOffset = 0f;
        updateTabStyles(currentPosition);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        invalidate();
    }

    private void updateTabStyles(int selected) {
        // With no tabs the loop does nothing, and a selected index of at least the tab count
        // leaves every tab grey.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView tab = (TextView) tabStrip.getChildAt(i);
            tab.setTextColor(i == selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            // Also sets the selected state, so state-dependent backgrounds or colours on the tab
            // can follow it.
            tab.setSelected(i == selected);
        }
    }

    /** Scrolls so that the tab being moved to stays in view, centred when possible. */
    private void scrollToTab(int position, float offset) {
        // Guards against the pager having more pages than there are titles.
        if (position < 0 || position >= tabStrip.getChildCount()) {
            return;
        }
        View tab = tabStrip.getChildAt(position);
        float left = tab.getLeft();
        // Moves the left edge toward the next tab by the swipe fraction: current left 0, next left
        // 200, offset 0.25 gives 50.
        if (offset > 0 && position + 1 < tabStrip.getChildCount()) {
            left += (tabStrip.getChildAt(position + 1).getLeft() - left) * offset;
        }
        // Puts the tab's centre in the middle of the view: width 1080, tab width 200 and left 50
        // give scrollTo(-390). HorizontalScrollView clamps that to its scroll range, so it ends at
        // 0.
        scrollTo((int) (left - (getWidth() - tab.getWidth()) / 2f), 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the underline lies on top of the tabs.
        super.dispatchDraw(canvas);
        int count = tabStrip.getChildCount();
        // Nothing is drawn before tabs exist or while the stored page has no tab.
        if (count == 0 || currentPosition < 0 || currentPosition >= count) {
            return;
        }
        View tab = tabStrip.getChildAt(currentPosition);
        float left = tab.getLeft();
        float right = tab.getRight();
        // Both edges move, so the underline's width changes smoothly from one tab's width to the
        // next.
        if (currentOffset > 0 && currentPosition + 1 < count) {
            View next = tabStrip.getChildAt(currentPosition + 1);
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        // A quarter is cut from each end, so the underline covers the middle half: edges 0 and 200
        // give a line from 50 to 150.
        float inset = (right - left) / 4f;
        float bottom = getHeight() - getPaddingBottom();
        // Tab positions are relative to the strip, so the strip's own left is added to reach this
        // view's coordinates.
        canvas.drawRect(tabStrip.getLeft() + left + inset, bottom - indicatorHeight,
                tabStrip.getLeft() + right - inset, bottom, indicatorPaint);
    }
}
