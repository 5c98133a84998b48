/*
 * Hook for drawing a selection shape around point x, y using the given text heights and radius.
 */
package com.caldatra.calendar;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface CalendarViewMonthOnDrawSelectedShape
{
    void drawShape(Canvas canvas, Paint paint, int x, int y, int textHeight, int solHeight, int circler);
}
