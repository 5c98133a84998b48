/*
 * Hook for drawing a label inside a day cell, given the canvas, paint, day data and grid geometry.
 */
package com.caldatra.calendar;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.HashMap;

public interface CalendarViewMonthOnDrawLabelShape
{
    void drawLabel(Canvas canvas, Paint paint, HashMap<String, String> dayConfig, int validateTop, int cellWidth, int cellmargin, int bitMapRight,
                   int matrixRow, int matrixCol);
}
