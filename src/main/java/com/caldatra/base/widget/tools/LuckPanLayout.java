package com.caldatra.base.widget.tools;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.caldatra.base.R;

import java.util.Random;

/**
 * Frame of the lucky wheel: a ring (LPLBgColor) with lamps in LPLColor1/LPLColor2 around the
 * {@link RotatePan} it holds. {@link #rotate(int, int)} spins the disc several turns and stops it
 * with the chosen sector under the pointer at the top, the lamps blinking meanwhile, then tells the
 * {@link AnimationEndListener}.
 */
public class LuckPanLayout extends RelativeLayout {

    private static final int LAMP_COUNT = 18;
    private static final int TURNS = 6;
    private static final long SPIN_DURATION = 4000L;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lampPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private int lampColor1 = Color.YELLOW;
    private int lampColor2 = Color.WHITE;

    private AnimationEndListener animationEndListener;
    private boolean spinning;
    private boolean lampsSwapped;
    private long blinkInterval = 500L;

    private final Runnable blink = new Runnable() {
        @Override
        public void run() {
            lampsSwapped = !lampsSwapped;
            invalidate();
            if (spinning) {
                postDelayed(this, blinkInterval);
            }
        }
    };

    public LuckPanLayout(Context context) {
        this(context, null);
    }

    public LuckPanLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckPanLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default, so without this the ring and lamps would not show.
        setWillNotDraw(false);
        int bgColor = Color.parseColor("#E53935");
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LuckPanLayot, defStyleAttr, 0);
            bgColor = a.getColor(R.styleable.LuckPanLayot_LPLBgColor, bgColor);
            lampColor1 = a.getColor(R.styleable.LuckPanLayot_LPLColor1, lampColor1);
            lampColor2 = a.getColor(R.styleable.LuckPanLayot_LPLColor2, lampColor2);
            a.recycle();
        }
        ringPaint.setColor(bgColor);
    }

    public void setAnimationEndListener(AnimationEndListener listener) {
        this.animationEndListener = listener;
    }

    /**
     * Spins the disc and stops it on sector pos, or on a random sector when pos is -1 (or out of
     * range). delayTime is the lamps' blink interval while it spins, in ms. A call made while the
     * disc is still spinning is ignored.
     */
    public void rotate(int pos, int delayTime) {
        final RotatePan pan = findRotatePan();
        if (pan == null || spinning) {
            return;
        }
        int count = pan.getNames().size();
        if (count == 0) {
            return;
        }
        final int index = (pos < 0 || pos >= count) ? random.nextInt(count) : pos;
        float sweep = pan.sectorAngle();
        // Sector i is centred at i * sweep clockwise from the top, so a rotation of -i * sweep
        // (mod 360) brings it to the top.
        float current = (pan.getRotation() % 360f + 360f) % 360f;
        // current is folded into 0 to 360, so a rotation left over from an earlier spin starts
        // from the same visible angle (2400 shows as 240).
        float landing = ((360f - index * sweep) % 360f + 360f) % 360f;
        // current is below 360, so the disc always turns forward at least five full turns. With 6
        // sectors and index 2, landing is 240 and target is 2400.
        float target = TURNS * 360f + landing;

        // Set before blink runs, since blink only reposts itself while spinning. It also makes
        // further rotate calls return early.
        spinning = true;
        // A floor of 16 ms stops a zero or negative delayTime from reposting the blink with no
        // pause.
        blinkInterval = Math.max(16, delayTime);
        // Removing it first leaves a single blink loop.
        removeCallbacks(blink);
        post(blink);

        ObjectAnimator animator = ObjectAnimator.ofFloat(pan, View.ROTATION, current, target);
        animator.setDuration(SPIN_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener gets the sector chosen at the start; the final angle is never read
                // back.
                spinning = false;
                removeCallbacks(blink);
                if (animationEndListener != null) {
                    animationEndListener.endAnimation(index);
                }
            }
        });
        animator.start();
    }

    /**
     * The first RotatePan child is the disc. With none, rotate does nothing.
     */
    private RotatePan findRotatePan() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RotatePan) {
                return (RotatePan) getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the blink loop from posting after the view has left the window.
        removeCallbacks(blink);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f;
        // onDraw runs before the children are drawn, so the disc covers the middle of the ring.
        canvas.drawCircle(cx, cy, radius, ringPaint);

        // With a radius of 300 px, each lamp has a radius of 10 px on an orbit of 275 px, just
        // inside the ring's edge.
        float lampRadius = radius / 30f;
        float lampOrbit = radius - lampRadius * 2.5f;
        for (int i = 0; i < LAMP_COUNT; i++) {
            // Neighbours alternate colours and swap on each blink. Because LAMP_COUNT is even,
            // lamp 17 and lamp 0 differ too.
            boolean first = (i % 2 == 0) != lampsSwapped;
            lampPaint.setColor(first ? lampColor1 : lampColor2);
            // Lamp 0 sits at the top and the others follow clockwise, 20 degrees apart.
            double angle = Math.toRadians(i * 360.0 / LAMP_COUNT);
            float x = cx + (float) (lampOrbit * Math.sin(angle));
            float y = cy - (float) (lampOrbit * Math.cos(angle));
            canvas.drawCircle(x, y, lampRadius, lampPaint);
        }
    }

    /** Told the index of the sector the disc stopped on. */
    public interface AnimationEndListener {
        void endAnimation(int position);
    }
}
