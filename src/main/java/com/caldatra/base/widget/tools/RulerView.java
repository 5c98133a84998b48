/*
 * Draws a vertical ruler down the left edge and a pointer line, with a readout, that follows
 * touches. The ruler is scaled from the display's vertical dpi times the factor from
 * AppConfig2Utils.getRulerConfig(). The constructor reads the paints, the lengths and the unit
 * from the RulerView style attributes once. onDraw turns the unit into pixels per mark through
 * pxPerUnit and stepsPerUnit, draws the marks, and then draws either the default label or the
 * pointer. onTouchEvent stores the touched height in pointerY and invalidates, so the next onDraw
 * shows it.
 */
package com.caldatra.base.widget.tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.caldatra.base.R;
import com.caldatra.base.utils.AppConfig2Utils;

import java.util.Locale;

/**
 * Ruler drawn to the screen's real density along the left edge, in inches (unit 0) or centimetres
 * (unit 1). Touching the screen sets a pointer line whose distance from the top is shown in the
 * label; the look comes from the RulerView attributes.
 */
public class RulerView extends View {

    public static final int UNIT_INCH = 0;
    public static final int UNIT_CM = 1;

    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guideTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Length of the shortest mark. Half-unit marks are 1.5 times it and whole-unit marks twice it,
     * and it also sets how far the unit numbers sit from the edge.
     */
    private final float baseLength;
    private final float pointerRadius;
    private final String defaultLabelText;
    private int unitType;
    /**
     * Stays negative until the first touch, so onDraw shows defaultLabelText and no pointer.
     * onTouchEvent only ever stores values clamped to the range 0 to the height.
     */
    private float pointerY = -1f;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // When the view is built from code, attrs is null, and each lookup below then returns the
        // default given beside it: a white background, black 1dp marks, a red pointer and inches.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RulerView, defStyleAttr, 0);
        setBackgroundColor(a.getColor(R.styleable.RulerView_backgroundColor, Color.WHITE));
        scalePaint.setColor(a.getColor(R.styleable.RulerView_scaleColor, Color.BLACK));
        scalePaint.setStrokeWidth(a.getDimension(R.styleable.RulerView_graduatedScaleWidth, dp(dm, 1f)));
        baseLength = a.getDimension(R.styleable.RulerView_graduatedScaleBaseLength, dp(dm, 10f));
        guideTextPaint.setColor(scalePaint.getColor());
        guideTextPaint.setTextSize(a.getDimension(R.styleable.RulerView_guideScaleTextSize, sp(dm, 12f)));
        labelPaint.setColor(a.getColor(R.styleable.RulerView_labelColor, Color.BLACK));
        labelPaint.setTextSize(a.getDimension(R.styleable.RulerView_labelTextSize, sp(dm, 20f)));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        pointerPaint.setColor(a.getColor(R.styleable.RulerView_pointerColor, Color.RED));
        pointerPaint.setStrokeWidth(a.getDimension(R.styleable.RulerView_pointerStrokeWidth, dp(dm, 1.5f)));
        pointerRadius = a.getDimension(R.styleable.RulerView_pointerRadius, dp(dm, 12f));
        String text = a.getString(R.styleable.RulerView_defaultLabelText);
        defaultLabelText = text != null ? text : "";
        unitType = a.getInt(R.styleable.RulerView_unit, UNIT_INCH);
        // Recycled only after the last read; the TypedArray must not be used after this.
        a.recycle();
    }

    private static float dp(DisplayMetrics dm, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, dm);
    }

    private static float sp(DisplayMetrics dm, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, dm);
    }

    /** Chooses the unit: {@link #UNIT_INCH} or {@link #UNIT_CM}. */
    public void setUnitType(int unitType) {
        // Any value other than UNIT_CM is measured, marked and labelled as inches.
        this.unitType = unitType;
        invalidate();
    }

    /** Pixels per unit along the height, from the screen's vertical density and the calibration of Ruler2Dialog. */
    private float pxPerUnit() {
        float ydpi = getResources().getDisplayMetrics().ydpi * AppConfig2Utils.getInstance().getRulerConfig();
        // At 400 ydpi and a factor of 1, an inch is 400 px and a centimetre is 400 / 2.54 ≈ 157.5
        // px.
        return unitType == UNIT_CM ? ydpi / 2.54f : ydpi;
    }

    /** Marks per unit: millimetres for centimetres, eighths for inches. */
    private int stepsPerUnit() {
        return unitType == UNIT_CM ? 10 : 8;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pxPerStep = pxPerUnit() / stepsPerUnit();
        // Guards the loop below: with zero or negative spacing, y would never exceed the height
        // and the loop would not end.
        if (pxPerStep <= 0f) {
            return;
        }
        int steps = stepsPerUnit();
        int i = 0;
        // y is recomputed from the index rather than added up, so rounding does not drift along a
        // long ruler. With 400 px per inch the step is 50 px, and mark i sits at i * 50.
        for (float y = 0f; y <= getHeight(); y = ++i * pxPerStep) {
            float length;
            // Whole units: i = 8 for inches or i = 10 for centimetres gets a double-length mark
            // numbered 1. The mark at 0 gets no number.
            if (i % steps == 0) {
                length = baseLength * 2f;
                if (i > 0) {
                    // The number starts half a base length past the long mark. Its baseline drops
                    // a third of the text size so the digits sit roughly centred on the line.
                    canvas.drawText(String.valueOf(i / steps), length + baseLength / 2f,
                        y + guideTextPaint.getTextSize() / 3f, guideTextPaint);
                }
            } else if (i % (steps / 2) == 0) {
                // Half units: the fourth eighth of an inch, or the fifth millimetre.
                length = baseLength * 1.5f;
            } else {
                length = baseLength;
            }
            canvas.drawLine(0f, y, length, y, scalePaint);
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // No touch yet: only the default text is drawn, centred, with no pointer.
        if (pointerY < 0f) {
            canvas.drawText(defaultLabelText, centerX, centerY, labelPaint);
            return;
        }
        canvas.drawLine(0f, pointerY, getWidth(), pointerY, pointerPaint);
        // The circle handle sits on the pointer line, its centre one diameter in from the right
        // edge.
        canvas.drawCircle(getWidth() - pointerRadius * 2f, pointerY, pointerRadius, pointerPaint);
        String unit = unitType == UNIT_CM ? "cm" : "in";
        // Distance from the top in the current unit, to two decimals: a pointerY of 600 at 400 px
        // per inch reads "1.50 in".
        String label = String.format(Locale.US, "%.2f %s", pointerY / pxPerUnit(), unit);
        canvas.drawText(label, centerX, centerY, labelPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Down and move both reposition the pointer, clamped to the view so the reading
                // stays between 0 and the full height. Returning true keeps the rest of the
                // gesture coming to this view.
                pointerY = Math.max(0f, Math.min(event.getY(), getHeight()));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Lifting the finger counts as a click, so click listeners and accessibility
                // services receive it.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
