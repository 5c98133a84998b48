package com.caldatra.base.widget.tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.caldatra.base.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The disc of the lucky wheel: one equal sector per name, coloured LPColor1/LPColor2/LPColor3 in
 * turn, each name written in its sector. Sector 0 is centred at the top and the others follow
 * clockwise; {@link LuckPanLayout} spins it.
 */
public class RotatePan extends View {

    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int[] colors = new int[3];

    private List<String> names = new ArrayList<>(Arrays.asList("一等奖", "二等奖", "三等奖", "四等奖", "五等奖", "六等奖"));

    public RotatePan(Context context) {
        this(context, null);
    }

    public RotatePan(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotatePan(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        colors[0] = Color.parseColor("#FFD54F");
        colors[1] = Color.parseColor("#FF8A65");
        colors[2] = Color.parseColor("#81C784");
        int textColor = Color.WHITE;
        // 14 sp by default, converted through scaledDensity.
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LuckPan, defStyleAttr, 0);
            colors[0] = a.getColor(R.styleable.LuckPan_LPColor1, colors[0]);
            colors[1] = a.getColor(R.styleable.LuckPan_LPColor2, colors[1]);
            colors[2] = a.getColor(R.styleable.LuckPan_LPColor3, colors[2]);
            textColor = a.getColor(R.styleable.LuckPan_LPTextColor, textColor);
            textSize = a.getDimension(R.styleable.LuckPan_LPTextSize, textSize);
            a.recycle();
        }
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        // Centre alignment puts the middle of each name on its sector's middle line.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public List<String> getNames() {
        return names;
    }

    /** Replaces the names, one sector each, and redraws. */
    public void setNames(List<String> names) {
        // The list is kept as given, so later changes by the caller show on the next draw. Null
        // means no sectors.
        this.names = names == null ? new ArrayList<String>() : names;
        invalidate();
    }

    /** The angle of one sector, in degrees. */
    float sectorAngle() {
        // An empty list gives 360 instead of dividing by zero.
        return names.isEmpty() ? 360f : 360f / names.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = names.size();
        float size = Math.min(getWidth(), getHeight());
        if (count == 0 || size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f;
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / count;
        for (int i = 0; i < count; i++) {
            // With an odd count the last and first sectors would share a colour: the last takes the third.
            int colorIndex = (i == count - 1 && count % 2 == 1 && count > 1) ? 2 : i % 2;
            // With five names the colours run 0, 1, 0, 1, 2. A single name takes colour 0.
            sectorPaint.setColor(colors[colorIndex]);
            // Canvas angles start at 3 o'clock; -90 is the top.
            float start = -90f - sweep / 2f + i * sweep;
            // With six names, sector 0 spans -120 to -60, centred on the top, as LuckPanLayout's
            // landing angle assumes.
            canvas.drawArc(rect, start, sweep, true, sectorPaint);

            // The name sits at two thirds of the radius, upright along its sector's middle line.
            canvas.save();
            // Rotating the canvas about the centre turns sector i's middle line straight up, so
            // the text is drawn at the top and turned into place. save and restore stop the
            // rotations adding up.
            canvas.rotate(i * sweep, cx, cy);
            canvas.drawText(names.get(i), cx, cy - radius * 2f / 3f, textPaint);
            canvas.restore();
        }
    }
}
