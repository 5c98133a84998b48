/*
 * Draws the measurement overlay for the current layer onto a Canvas: points with HU labels, lines,
 * angles with degree labels, rectangles and ovals with statistics boxes, and text notes. onDraw is
 * the entry point. It refreshes scale, padding, stroke widths and text size, then walks each shape
 * list that ShapeStore keeps under currentKey, draws any in-progress temp shape, and, when
 * GestureState.editFlag is set, draws the selected shape last in the blue accent style. Shared
 * state lives in static fields of GestureState, GestureConfig and ShapeStore, which this class
 * reads and in places writes (selection references, shape status, doneFlags). Labels are drawn
 * between cancelRotation and restoreRotation so they stay level on a rotated canvas.
 */
package app.util;

import app.gesture.state.GestureState;

import app.gesture.geometry.GestureConfig;
import app.gesture.geometry.HitTestUtils;
import app.gesture.geometry.MatrixUtils;
import app.gesture.geometry.ShapeStore;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;

import com.caldatra.base.R;
import cn.dravelin.gusture.entity.Angle;
import cn.dravelin.gusture.entity.AngleRectF;
import cn.dravelin.gusture.entity.CirclePoint;
import cn.dravelin.gusture.entity.NoteText;
import cn.dravelin.gusture.entity.OvalCircle;
import cn.dravelin.gusture.entity.Rectangular;
import cn.dravelin.gusture.entity.StraightLine;

/**
 * OverlayDrawer
 *
 * 该绘制器负责图像上测量几何元素的绘制与样式管理。
 * 支持点、线、角、矩形、椭圆、文本以及选中状态的高亮反馈。
 *
 * 复杂度：onDraw 为 O(N)，N 为当前图中元素数量。
 */
public class OverlayDrawer {

    /**
     * Both are reassigned from DisplayUtils in initScreenMetrics and again at the start of every
     * onDraw, and the same values are copied into GestureState.initialX and initialY.
     */
    public float screenWidth;
    public float screenHeight;
    /**
     * Tag passed to Logger when drawStraightLines logs each line.
     */
    public static final String TAG = "OverlayDrawer";
    public Activity activity;

    // 基础画笔：用于绘制线条、轮廓与中心点
    public Paint linePaint = new Paint();
    /**
     * outlinePaint is a green 1dp stroke used as the label box for selected shapes;
     * transparentPaint is the box paint passed for unselected shapes.
     */
    public Paint outlinePaint = new Paint();
    public Paint transparentPaint = new Paint();
    /**
     * halfBluePaint fills the large halo circles around selection handles and bluePaint fills the
     * small dot drawn on top of each halo.
     */
    public Paint halfBluePaint = new Paint();
    public Paint bluePaint = new Paint();
    public Paint blueStrokePaint = new Paint();
    /**
     * textPaint writes labels of unselected shapes and blueTextPaint those of selected ones,
     * chosen by the isLast flag.
     */
    public TextPaint textPaint = new TextPaint();
    public TextPaint blueTextPaint = new TextPaint();
    /**
     * pointPaint strokes the rings of unselected points; accentStrokePaint strokes a selected
     * shape over its normal drawing.
     */
    public Paint pointPaint = new Paint();
    public Paint accentStrokePaint = new Paint();

    // 文本相关尺寸：用于控制字号与内边距比例
    public float padding = 5f;
    /**
     * Multiplier for radii, stroke widths and label offsets; initPaints sets it to half of
     * DisplayUtils.dpiToScale(dpi), and onDraw replaces it each frame with
     * ScreenScaleUtils.getScaledHalfWidth.
     */
    public float scale = 1;
    /**
     * Copied into linePaint, pointPaint and textPaint when they are initialised, so changing it
     * directly has no effect until the paints are rebuilt.
     */
    public int lineColor = 0;

    /**
     * lineColor is read before initPaints because the paint initialisers copy it; the activity is
     * kept for colour resources and for the DisplayUtils and HitTestUtils calls.
     */
    public OverlayDrawer(Activity activity) {
        this.activity = activity;
        lineColor = activity.getResources().getColor(R.color.draw_black_bg);
        initScreenMetrics();
        initPaints();
    }

    /**
     * 绘制矩形测量结果：外框、测量文字与顶点标记。
     */
    public void drawRectangle(Canvas canvas, Rectangular rect) {
        // drawRectangleShape draws the outline in accentStrokePaint and the statistics label in an
        // outlinePaint box with blue text; the handles are then added at the four corners in
        // screen coordinates.
        drawRectangleShape(canvas, rect, outlinePaint, accentStrokePaint, true);
        float left = MatrixUtils.mirrorX(rect.getStartX());
        float top = MatrixUtils.mirrorY(rect.getStartY());
        float right = MatrixUtils.mirrorX(rect.getEndX());
        float bottom = MatrixUtils.mirrorY(rect.getEndY());
        // Halo radius is textPadding * textMaxWidth * scale; for example 4 * 3 * 1.5 gives an 18
        // px halo, while the dot below is 4 * 1.5 = 6 px.
        canvas.drawCircle(left, top, GestureState.textPadding * GestureState.textMaxWidth * scale, halfBluePaint);
        canvas.drawCircle(right, bottom, GestureState.textPadding * GestureState.textMaxWidth * scale, halfBluePaint);
        canvas.drawCircle(left, bottom, GestureState.textPadding * GestureState.textMaxWidth * scale, halfBluePaint);
        canvas.drawCircle(right, top, GestureState.textPadding * GestureState.textMaxWidth * scale, halfBluePaint);

        // Dots come after all halos so each dot sits on top of its halo.
        canvas.drawCircle(left, top, GestureState.textPadding * scale, bluePaint);
        canvas.drawCircle(right, bottom, GestureState.textPadding * scale, bluePaint);
        canvas.drawCircle(left, bottom, GestureState.textPadding * scale, bluePaint);
        canvas.drawCircle(right, top, GestureState.textPadding * scale, bluePaint);
    }

    /**
     * initPaints re-reads lineColor into the line, point and text paints; it also recomputes scale
     * and padding from the display density.
     */
    public void setLineColor(int color) {
        this.lineColor = color;
        initPaints();
    }

    /**
     * Draws an unselected angle: the first arm from start to vertex always, the second arm only
     * when HitTestUtils.isAngleValid accepts the angle, so an angle failing that check shows a
     * single arm.
     */
    public final void drawAngle(Canvas canvas, Angle angle) {
        float startX = MatrixUtils.mirrorX(angle.getStartX());
        float startY = MatrixUtils.mirrorY(angle.getStartY());
        float middleX = MatrixUtils.mirrorX(angle.getMiddleX());
        float middleY = MatrixUtils.mirrorY(angle.getMiddleY());
        float endX = MatrixUtils.mirrorX(angle.getEndX());
        float endY = MatrixUtils.mirrorY(angle.getEndY());
        canvas.drawLine(startX, startY, middleX, middleY, linePaint);
        if (HitTestUtils.isAngleValid(activity, angle)) {
            canvas.drawLine(middleX, middleY, endX, endY, linePaint);
        }
    }

    /**
     * A point at exactly (0, 0) is skipped entirely; otherwise two rings are drawn, and an HU
     * label is added whose box uses the given paint and whose text is blue when isLast is true.
     */
    public final void drawPointLabel(Canvas canvas, CirclePoint point, Paint paint, Boolean isLast) {
        if (point.pointX == 0f && point.pointY == 0f) {
            return;
        }
        float x = MatrixUtils.mirrorX(point.getPointX());
        float y = MatrixUtils.mirrorY(point.getPointY());
        String text;
        float hu = point.getCtValue();
        canvas.drawCircle(x, y, 24f * scale, pointPaint);
        canvas.drawCircle(x, y, GestureState.textLines * scale, pointPaint);
        // The CT value is compared with Integer.MIN_VALUE as a float; when equal, only a zero-size
        // rect and an empty string are drawn, so the point shows rings without a label.
        if (hu != -2147483648f) {
            // The cast truncates toward zero, so a value of -35.7 is shown as "HU:-35".
            text = "HU:" + (int) hu;
            Rect textBounds = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            int textWidth = textBounds.width();
            int textHeight = textBounds.height();

            // The label sits 80 * scale below the point; textWidth / 2 is integer division, so a
            // width of 41 gives a half-width of 20.
            float yOffset = 80f * scale;
            // The rotation pivot is the point centre, so the label stays level about the point.
            cancelRotation(canvas, x, y);
            canvas.drawRect(x - textWidth / 2 - padding, y - textHeight - padding + yOffset, x + textWidth / 2 + padding, y + padding + yOffset, paint);
            if (isLast) {
                canvas.drawText(text, x - textWidth / 2, y + yOffset, blueTextPaint);
            } else {
                canvas.drawText(text, x - textWidth / 2, y + yOffset, textPaint);
            }
            restoreRotation(canvas, x, y);
        } else {
            canvas.drawRect(0, 0, 0, 0, paint);
            canvas.drawText("", 0, 0, textPaint);
        }
    }

    /**
     * 绘制选中几何元素的高亮效果。
     * 选中的线、角、矩形、点与椭圆将以蓝色系显示。
     */
    public void drawSelection(Canvas canvas) {
        // Each selection field is checked on its own, so several can be drawn in one call, each
        // later one over the earlier; selectedAngleRect must be non-null whenever selectedAngle
        // is, since drawAngleLabel dereferences it.
        if (GestureState.selectedLine != null) {
            drawStraightLine(canvas, GestureState.selectedLine);
        }
        if (GestureState.selectedAngle != null) {
            drawAngleWithRect(canvas, GestureState.selectedAngleRect, GestureState.selectedAngle);
        }
        if (GestureState.selectedRect != null) {
            drawRectangle(canvas, GestureState.selectedRect);
        }
        if (GestureState.selectedPoint != null) {
            drawPoint(canvas, GestureState.selectedPoint);
        }
        if (GestureState.selectedOval != null) {
            drawOval(canvas, GestureState.selectedOval);
        }
        if (GestureState.selectedNote != null) {
            drawNoteText(canvas, GestureState.selectedNote);
        }
    }

    /**
     * The label goes first with an outlinePaint box and blue text; the (0, 0) test is repeated
     * because the return inside drawPointLabel does not stop this method, and the accent rings
     * must not be drawn for such a point.
     */
    public final void drawPoint(Canvas canvas, CirclePoint point) {
        drawPointLabel(canvas, point, outlinePaint, true);
        if (point.pointX == 0f && point.pointY == 0f) {
            return;
        }
        float x = MatrixUtils.mirrorX(point.getPointX());
        float y = MatrixUtils.mirrorY(point.getPointY());
        canvas.drawCircle(x, y, 24f * scale, accentStrokePaint);
        canvas.drawCircle(x, y, GestureState.textLines * scale, accentStrokePaint);
    }

    /**
     * The label reads its sweep from angleRectF while the arms and handles come from angle; the
     * arms are stroked in accentStrokePaint and all three vertices get a halo and a dot.
     */
    public void drawAngleWithRect(Canvas canvas, AngleRectF angleRectF, Angle angle) {
        drawAngleLabel(canvas, angleRectF, angle, outlinePaint, true);
        float startX = MatrixUtils.mirrorX(angle.getStartX());
        float startY = MatrixUtils.mirrorY(angle.getStartY());
        float middleX = MatrixUtils.mirrorX(angle.getMiddleX());
        float middleY = MatrixUtils.mirrorY(angle.getMiddleY());
        float endX = MatrixUtils.mirrorX(angle.getEndX());
        float endY = MatrixUtils.mirrorY(angle.getEndY());
        canvas.drawLine(startX, startY, middleX, middleY, accentStrokePaint);
        if (HitTestUtils.isAngleValid(activity, angle)) {
            canvas.drawLine(middleX, middleY, endX, endY, accentStrokePaint);
        }
        canvas.drawCircle(startX, startY, GestureState.textPadding * GestureState.textMaxWidth * scale, halfBluePaint);
        canvas.drawCircle(middleX, middleY, GestureState.textPadding * GestureState.textMaxWidth * scale, halfBluePaint);
        canvas.drawCircle(endX, endY, GestureState.textPadding * GestureState.textMaxWidth * scale, halfBluePaint);
        canvas.drawCircle(startX, startY, GestureState.textPadding * scale, bluePaint);
        canvas.drawCircle(middleX, middleY, GestureState.textPadding * scale, bluePaint);
        canvas.drawCircle(endX, endY, GestureState.textPadding * scale, bluePaint);
    }

    /**
     * Lays out a selected note in an outlined box, wrapping every ten characters into at most
     * three lines.
     */
    public void drawNoteText(Canvas canvas, NoteText text) {
        String content = text.getNote();
        Rect textBounds = new Rect();
        // Width is measured on the first ten characters; any note longer than ten is measured on
        // the fixed ten-character sample instead, so all wrapped notes get the same box width at a
        // given text size.
        String sampleText = content.length() > 10 ? content.substring(0, 10) : content;
        if (content.length() > 10) {
            sampleText = "测试文字测试文字测试";
        }
        textPaint.getTextBounds(sampleText, 0, sampleText.length(), textBounds);
        int textWidth = textBounds.width();
        int textHeight = textBounds.height();
        // The local padding depends on GestureState.initialScale: 0.5 gives 3, 1.0 or exactly 2
        // gives 4, and 2.5 gives 5.
        float padding = GestureState.initialScale < 0.8 ? 3 : (GestureState.initialScale > 2 ? 5 : 4);
        // Truncated to int, so scale 1.5 gives 3.
        int lineHeight = (int) (2 * scale);
        float x = MatrixUtils.mirrorX(text.getStartX());
        float y = MatrixUtils.mirrorY(text.getStartY());
        // (x, y) is the top-left of the text, and the box extends padding + lineHeight beyond it
        // on the left and top, with wider margins on the right and bottom.
        float left = x - padding - lineHeight;
        float top = y - padding - lineHeight;
        float right = x + textWidth + 2 * padding + lineHeight;
        float bottom = y + textHeight + 2 * padding + lineHeight;
        // A 15-character note is drawn as characters 0–9 and 10–14, the box grows by one
        // textHeight, and the baselines sit at y + textHeight - 2 and y + 2 * textHeight - 2.
        if (text.getNote().length() > 10 && text.getNote().length() <= 20) {
            bottom += textHeight;
            canvas.drawRect(left, top, right, bottom + padding, outlinePaint);
            canvas.drawText(content.substring(0, 10), x, y + textHeight - 2, textPaint);
            canvas.drawText(content.substring(10, text.getNote().length()), x, y + textHeight * 2 - 2, textPaint);
        } else if (text.getNote().length() > 20 && text.getNote().length() <= 30) {
            bottom += 2 * textHeight;
            canvas.drawRect(left, top, right, bottom + padding, outlinePaint);
            canvas.drawText(content.substring(0, 10), x, y + textHeight - 2, textPaint);
            canvas.drawText(content.substring(10, 20), x, y + textHeight * 2 - 2, textPaint);
            canvas.drawText(content.substring(20, text.getNote().length()), x, y + textHeight * 3 - 2, textPaint);
        } else {
            canvas.drawRect(left, top, right, bottom, outlinePaint);
            canvas.drawText(content, x, y + textHeight - 2, textPaint);
        }
    }

    /**
     * 选中椭圆的绘制
     */
    public final void drawOval(Canvas canvas, OvalCircle oval) {
        // The ellipse is stroked in accentStrokePaint and its label boxed in outlinePaint; handles
        // mark the two drag corners.
        drawOvalMeasure(canvas, oval, outlinePaint, accentStrokePaint, true);
        float startX = MatrixUtils.mirrorX(oval.getStartX());
        float startY = MatrixUtils.mirrorY(oval.getStartY());
        float endX = MatrixUtils.mirrorX(oval.getEndX());
        float endY = MatrixUtils.mirrorY(oval.getEndY());
        canvas.drawCircle(startX, startY, GestureState.textPadding * GestureState.textMaxWidth * scale, halfBluePaint);
        canvas.drawCircle(endX, endY, GestureState.textPadding * GestureState.textMaxWidth * scale, halfBluePaint);
        canvas.drawCircle(startX, startY, GestureState.textPadding * scale, bluePaint);
        canvas.drawCircle(endX, endY, GestureState.textPadding * scale, bluePaint);
    }

    /**
     * 选中直线的绘制
     */
    public void drawStraightLine(Canvas canvas, StraightLine line) {
        // drawLineLabel already draws the segment in linePaint, and the accent stroke is painted
        // over it before the end handles are added.
        drawLineLabel(canvas, line, outlinePaint, true);
        float startX = MatrixUtils.mirrorX(line.getStartX());
        float startY = MatrixUtils.mirrorY(line.getStartY());
        float endX = MatrixUtils.mirrorX(line.getEndX());
        float endY = MatrixUtils.mirrorY(line.getEndY());
        canvas.drawLine(startX, startY, endX, endY, accentStrokePaint);
        canvas.drawCircle(startX, startY, GestureState.textPadding * GestureState.textMaxWidth * scale, halfBluePaint);
        canvas.drawCircle(endX, endY, GestureState.textPadding * GestureState.textMaxWidth * scale, halfBluePaint);
        canvas.drawCircle(startX, startY, GestureState.textPadding * scale, bluePaint);
        canvas.drawCircle(endX, endY, GestureState.textPadding * scale, bluePaint);
    }

    /**
     * The label is the sweep angle from rectF, formatted by FormatUtils.formatFloatTwoDecimals
     * with a degree sign, and is placed at the vertex with its left edge at the vertex x and its
     * baseline 50 * scale below, so scale 2 puts it 100 px down.
     */
    public final void drawAngleLabel(Canvas canvas, AngleRectF rectF, Angle angle, Paint paint, Boolean isLast) {
        RectF rect = rectF.toRectF();
        float a = MatrixUtils.mirrorX(rect.left);
        float b = MatrixUtils.mirrorY(rect.top);
        float c = MatrixUtils.mirrorX(rect.right);
        float d = MatrixUtils.mirrorY(rect.bottom);
        float left, top, right, bottom;
        if (c < a) {
            left = c;
            right = a;
        } else {
            left = a;
            right = c;
        }
        if (d < b) {
            top = d;
            bottom = b;
        } else {
            top = b;
            bottom = d;
        }
        RectF rectF1 = new RectF(left, top, right, bottom);
        rectF.getStartAngle();
        if (GestureConfig.lastMode != GestureConfig.typeLine) {
            float pivotX = GestureConfig.scaleX;
            float pivotY = GestureConfig.scaleX;
        }
        isLast.booleanValue();
        String text = FormatUtils.formatFloatTwoDecimals(rectF.getSweepAngle()) + "°";
        Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        int textWidth = textBounds.width();
        int textHeight = textBounds.height();
        float textX = MatrixUtils.mirrorX(angle.middleX);
        float anchorY = MatrixUtils.mirrorY(angle.middleY);
        float textY = anchorY + 50f * scale;

        // The pivot is the vertex, not the text baseline, so the level label keeps its place
        // relative to the vertex.
        cancelRotation(canvas, textX, anchorY);
        canvas.drawRect(textX - 5f * scale, textY - textHeight, textX + textWidth + 10f * scale, textY + 5f * scale, paint);
        if (isLast) {
            canvas.drawText(text, textX, textY, blueTextPaint);
        } else {
            canvas.drawText(text, textX, textY, textPaint);
        }
        restoreRotation(canvas, textX, anchorY);

    }

    /**
     * 椭圆测量绘制
     */
    public final void drawOvalMeasure(Canvas canvas, OvalCircle oval, Paint paint, Paint stroke, boolean isLast) {
        // Corners are ordered so left <= right and top <= bottom whatever the drag direction;
        // start (300, 80) and end (100, 200) give left 100, right 300, top 80 and bottom 200.
        float a = MatrixUtils.mirrorX(oval.getStartX());
        float b = MatrixUtils.mirrorY(oval.getStartY());
        float c = MatrixUtils.mirrorX(oval.getEndX());
        float d = MatrixUtils.mirrorY(oval.getEndY());
        float left, top, right, bottom;
        if (a > c) {
            left = c;
            right = a;
        } else {
            left = a;
            right = c;
        }
        if (b > d) {
            top = d;
            bottom = b;
        } else {
            top = b;
            bottom = d;
        }
        // The bounds are cast to int, which drops fractions, and the 0 to 360 sweep draws the full
        // ellipse inscribed in the box.
        canvas.drawArc(new RectF((int) left, (int) top, (int) right, (int) bottom), 0, 360, true, stroke);
        float ct = oval.getCtValue();
        // This is the area of the inscribed ellipse, π · (w/2) · (h/2); a box 200 wide and 120
        // high gives 120 · π · 200 / 4, about 18850, which is shown as a raw float followed by
        // "px".
        float r = Math.abs(bottom - top) * (float) Math.PI * Math.abs(right - left) / 4f;
        String text1, text2, text3;
        // If either the CT value or getRadius equals Integer.MIN_VALUE, only a zero-size rect and
        // an empty string are drawn, so no label appears.
        if (ct == -2147483648 || oval.getRadius() == -2147483648) {
            canvas.drawRect(0, 0, 0, 0, paint);
            canvas.drawText("", 0, 0, textPaint);
        } else {
            text1 = "Mean：" + FormatUtils.formatFloatTwoDecimals(ct);
            // Both values are truncated to int before being shown.
            text2 = "Max=" + (int) oval.getRadius() + "  Min=" + (int) oval.getRatio();
            text3 = r + "px";
            Rect textBounds = new Rect();
            textPaint.getTextBounds(text2, 0, text2.length(), textBounds);
            int textWidth = textBounds.width();
            int textHeight = textBounds.height();
            // The three-line label is centred on the midpoint of the two x values, 100 * scale
            // below the lower y; the box width comes from text2 alone, with text1 2 * padding
            // above yCenter and text3 2 * padding below the second line.
            float yOffset = 100f * scale;
            float xCenter = (a + c) / 2f;
            float yCenter = (b > d ? b : d) + yOffset;
            cancelRotation(canvas, xCenter, yCenter);
            canvas.drawRect(xCenter - textWidth / 2 - padding, yCenter - textHeight - padding * 4, xCenter + textWidth / 2 + padding, yCenter + textHeight * 2 + padding * 4, paint);
            if (isLast) {
                canvas.drawText(text1, xCenter - textWidth / 2, (yCenter - padding * 2), blueTextPaint);
                canvas.drawText(text2, xCenter - textWidth / 2, yCenter + textHeight, blueTextPaint);
                canvas.drawText(text3, xCenter - textWidth / 2, (yCenter + textHeight * 2 + padding * 2), blueTextPaint);
            } else {
                canvas.drawText(text1, xCenter - textWidth / 2, (yCenter - padding * 2), textPaint);
                canvas.drawText(text2, xCenter - textWidth / 2, yCenter + textHeight, textPaint);
                canvas.drawText(text3, xCenter - textWidth / 2, (yCenter + textHeight * 2 + padding * 2), textPaint);
            }
            restoreRotation(canvas, xCenter, yCenter);
        }
    }

    /**
     * 矩形测量绘制
     */
    public final void drawRectMeasure(Canvas canvas, Rectangular rect, Paint paint, Paint stroke, Boolean isLast) {
        // Same corner ordering as the oval, then the outline is drawn with stroke; the label needs
        // both the CT value and getMaxValue to differ from Integer.MIN_VALUE.
        float a = MatrixUtils.mirrorX(rect.getStartX());
        float b = MatrixUtils.mirrorY(rect.getStartY());
        float c = MatrixUtils.mirrorX(rect.getEndX());
        float d = MatrixUtils.mirrorY(rect.getEndY());
        float left, top, right, bottom;
        if (a > c) {
            left = c;
            right = a;
        } else {
            left = a;
            right = c;
        }
        if (b > d) {
            top = d;
            bottom = b;
        } else {
            top = b;
            bottom = d;
        }
        canvas.drawRect(left, top, right, bottom, stroke);
        String max, mean;
        float maxFloat = rect.getCtValue();
        if (maxFloat == -2147483648 || rect.getMaxValue() == -2147483648) {
            canvas.drawRect(0, 0, 0, 0, paint);
            if (isLast) {
                canvas.drawText("", 0, 0, blueTextPaint);
            } else {
                canvas.drawText("", 0, 0, textPaint);
            }
        } else {
            // The max/min line sets the box width, and the mean line is drawn one textHeight below
            // it.
            max = "最大：" + FormatUtils.formatFloat(rect.getMaxValue()) + "  最小：" + FormatUtils.formatFloat(rect.getMinValue());
            mean = "均值：" + FormatUtils.formatFloat(maxFloat);
            Rect textBounds = new Rect();
            textPaint.getTextBounds(max, 0, max.length(), textBounds);
            int textWidth = textBounds.width();
            int textHeight = textBounds.height();
            // After ordering, bottom is never above top, so the label starts 50 * scale below the
            // rectangle's lower edge.
            float yOffset = 50f * scale;
            float xCenter = (left + right) / 2f;
            float yCenter = (top > bottom ? top : bottom) + yOffset;
            cancelRotation(canvas, xCenter, yCenter);
            canvas.drawRect(xCenter - textWidth / 2 - padding, yCenter - textHeight - padding, xCenter + textWidth / 2 + padding, yCenter + textHeight + padding, paint);
            if (isLast) {
                canvas.drawText(max, xCenter - textWidth / 2, yCenter, blueTextPaint);
                canvas.drawText(mean, xCenter - textWidth / 2, yCenter + textHeight, blueTextPaint);
            } else {
                canvas.drawText(max, xCenter - textWidth / 2, yCenter, textPaint);
                canvas.drawText(mean, xCenter - textWidth / 2, yCenter + textHeight, textPaint);
            }
            restoreRotation(canvas, xCenter, yCenter);
        }
    }

    /**
     * Selected and unselected rectangles both pass through here, so any change to drawRectMeasure
     * affects both.
     */
    public final void drawRectangleShape(Canvas canvas, Rectangular rect, Paint paint, Paint stroke, Boolean isLast) {
        drawRectMeasure(canvas, rect, paint, stroke, isLast);
    }

    /**
     * The segment is always drawn with linePaint whatever paint is passed; the text is written 50
     * * scale below the end point inside a rotation pair pivoted at that end point.
     */
    public final void drawLineLabel(Canvas canvas, StraightLine line, Paint paint, Boolean isLast) {
        float a = MatrixUtils.mirrorX(line.getStartX());
        float b = MatrixUtils.mirrorY(line.getStartY());
        float c = MatrixUtils.mirrorX(line.getEndX());
        float d = MatrixUtils.mirrorY(line.getEndY());
        canvas.drawLine(a, b, c, d, linePaint);
        String text = "";
        Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        int textWidth = textBounds.width();
        int textHeight = textBounds.height();
        cancelRotation(canvas, c, d);
        if (isLast) {
            canvas.drawText(text, c, d + 50f * scale, blueTextPaint);
        } else {
            canvas.drawText(text, c, d + 50f * scale, textPaint);
        }
        restoreRotation(canvas, c, d);
    }

    /**
     * Draws an unselected note as plain text without a box, its baseline textHeight - 2 below the
     * start point so the glyph tops sit near it; a null note returns before any measuring.
     */
    public final void drawNoteLabel(Canvas canvas, NoteText text, Paint paint) {
        String text_ = text.getNote();
        if (text_ == null) return;
        Rect textBounds = new Rect();
        textPaint.getTextBounds(text_, 0, text_.length(), textBounds);
        int textWidth = textBounds.width();
        int textHeight = textBounds.height();
        float padding = GestureState.initialScale < 0.8 ? -1 : (GestureState.initialScale == 0.8 ? 0 : 1);
        float b = MatrixUtils.mirrorX(text.getStartX());
        float c = MatrixUtils.mirrorY(text.getStartY());
        cancelRotation(canvas, b, c);
        canvas.drawText(text_, b, c + textHeight - 2, textPaint);
        restoreRotation(canvas, b, c);
    }

    /**
     * The stroke width set here is overwritten every frame by updateStrokeWidths.
     */
    public final void initPointPaint() {
        pointPaint.setColor(lineColor);
        pointPaint.setStrokeWidth(3 * scale);
        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setAntiAlias(true);
    }

    /**
     * This sets scale from half the density dpi, but the constructor calls initPaints right after,
     * which sets scale again from the full dpi divided by two.
     */
    public final void initScreenMetrics() {
        screenWidth = GestureState.initialX = DisplayUtils.getScreenHeight(activity);
        screenHeight = GestureState.initialY = DisplayUtils.getScreenWidth(activity);
        scale = DisplayUtils.dpiToScale(DisplayUtils.getDensityDpi(activity) / 2);
    }

    public final void initBluePaint() {
        bluePaint.setColor(activity.getResources().getColor(R.color.draw_blue_text));
        bluePaint.setAntiAlias(true);
    }

    /**
     * The text size set here holds only until onDraw calls updateTextSize.
     */
    public final void initBlueTextPaint() {
        blueTextPaint.setColor(activity.getResources().getColor(R.color.draw_blue_text));
        blueTextPaint.setTextSize(GestureState.textSizeLarge);
        blueTextPaint.setAntiAlias(true);
    }

    /**
     * A 3 * scale stroke, so scale 1.5 gives 4.5 px.
     */
    public final void initLinePaint() {
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(3 * scale);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
    }

    public final void initAccentPaint() {
        accentStrokePaint.setColor(activity.getResources().getColor(R.color.draw_blue_text));
        accentStrokePaint.setStrokeWidth(3 * scale);
        accentStrokePaint.setStyle(Paint.Style.STROKE);
        accentStrokePaint.setAntiAlias(true);
    }

    /**
     * scale and padding are set first because every init method below reads scale; if dpiToScale
     * returns 3, then scale is 1.5 and padding is 7.5.
     */
    public final void initPaints() {
        float scaleFactor = DisplayUtils.dpiToScale(DisplayUtils.getDensityDpi(activity));
        scale = scaleFactor / 2f;
        padding = 5 * scale;
        initLinePaint();
        initAccentPaint();
        initPointPaint();
        initBluePaint();
        initHalfBluePaint();
        initBlueStrokePaint();
        initBlueTextPaint();
        initTextPaint();
        transparentPaint.setColor(activity.getResources().getColor(R.color.transparent));
        outlinePaint.setColor(activity.getResources().getColor(R.color.color_green_2));
        // The outline width comes from dp2px and does not follow scale.
        outlinePaint.setStrokeWidth(DisplayUtils.dp2px(activity, 1f));
        outlinePaint.setStyle(Paint.Style.STROKE);
    }

    public final void initBlueStrokePaint() {
        blueStrokePaint.setColor(activity.getResources().getColor(R.color.draw_blue_text));
        blueStrokePaint.setStrokeWidth(3 * scale);
        blueStrokePaint.setStyle(Paint.Style.STROKE);
        blueStrokePaint.setAntiAlias(true);

    }

    /**
     * The fill colour comes from R.color.draw_half_blue_text, with no stroke settings because
     * halos are drawn filled.
     */
    public final void initHalfBluePaint() {
        halfBluePaint.setColor(activity.getResources().getColor(R.color.draw_half_blue_text));
        halfBluePaint.setAntiAlias(true);
    }

    public final void initTextPaint() {
        textPaint.setColor(lineColor);
        textPaint.setTextSize(GestureState.textSizeLarge);
        textPaint.setAntiAlias(true);
    }

    /**
     * 绘制当前图层的全部测量元素。
     * 根据当前图层键遍历所有几何元素并进行绘制。
     */
    public void onDraw(Canvas canvas) {
        // Metrics and scale are re-read on every frame, and the paints are updated before any
        // drawing so all shapes in the frame share one size.
        screenWidth = GestureState.initialX = DisplayUtils.getScreenHeight(activity);
        screenHeight = GestureState.initialY = DisplayUtils.getScreenWidth(activity);
        scale = ScreenScaleUtils.getScaledHalfWidth(activity);
        padding = 5f * scale;
        updateStrokeWidths();
        updateTextSize();
        // Shapes are drawn lines, angles, rectangles, points, ovals, then notes, and each later
        // kind paints over the earlier ones.
        drawStraightLines(canvas);
        drawAngles(canvas);
        drawRectangles(canvas);
        drawPoints(canvas);
        drawCircles(canvas);
        drawNotes(canvas);
        // The selection is drawn last so the highlighted shape is on top of everything.
        if (GestureState.editFlag) {
            drawSelection(canvas);
        }
        // Marks the current key as drawn after every frame; repeated calls just overwrite the same
        // map entry.
        ShapeStore.doneFlags.put(ShapeStore.currentKey, true);
    }

    /**
     * Each iteration re-reads the list for currentKey, so the list must not be replaced while
     * drawing.
     */
    public final void drawPoints(Canvas canvas) {
        if (ShapeStore.circlePointsByKey.get(ShapeStore.currentKey) != null) {
            for (int i = 0; i < ShapeStore.circlePointsByKey.get(ShapeStore.currentKey).size(); i++) {
                CirclePoint point = ShapeStore.circlePointsByKey.get(ShapeStore.currentKey).get(i);
                // Status 2 always passes the outer test because 2 > 0, so it is reset to 0 and the
                // block below then calls updateRealPosition for that point in the same pass.
                if (point.getCtValue() == -2147483648f || point.getStatus() > 0) {
                    if (point.getStatus() == 2f) {
                        point.setStatus(0f);
                    }
                }
                if (BooleanConstants.TRUE) {
                    if (point.getStatus() == 0f) {
                        point = point.updateRealPosition(point);
                    }
                }
                // A point at the selected point's exact coordinates is not drawn here; instead
                // selectedPoint is re-bound to the list element at GestureState.selectedIndex,
                // which must be a valid index, and drawSelection later draws it highlighted.
                if (isPointChanged(point)) {
                    drawPointLabel(canvas, ShapeStore.circlePointsByKey.get(ShapeStore.currentKey).get(i), transparentPaint, false);
                } else if (GestureState.selectedPoint != null) {
                    GestureState.selectedPoint = ShapeStore.circlePointsByKey.get(ShapeStore.currentKey).get(GestureState.selectedIndex);
                }
            }
        }
        // The in-progress point is drawn in the unselected style whenever it is non-null.
        if (ShapeStore.tempCirclePoint != null) {
            drawPointLabel(canvas, ShapeStore.tempCirclePoint, transparentPaint, false);
        }
    }

    /**
     * angleRectsByKey must hold a rect at every index of the angle list, since get(i) on a shorter
     * list throws IndexOutOfBoundsException.
     */
    public final void drawAngles(Canvas canvas) {
        if (ShapeStore.anglesByKey.get(ShapeStore.currentKey) != null) {
            for (int i = 0; i < ShapeStore.anglesByKey.get(ShapeStore.currentKey).size(); i++) {
                Angle angle = ShapeStore.anglesByKey.get(ShapeStore.currentKey).get(i);
                if (BooleanConstants.TRUE) {
                    if (angle.getStatus() == 0f) {
                        angle = angle.updateRealPosition(angle);
                    }
                }
                drawAngle(canvas, ShapeStore.anglesByKey.get(ShapeStore.currentKey).get(i));
                // The label uses the local angle, which may be the object returned by
                // updateRealPosition, while drawAngle above uses the list element.
                drawAngleLabel(canvas, ShapeStore.angleRectsByKey.get(ShapeStore.currentKey).get(i), angle, transparentPaint, false);
            }
        }
        // The temp angle is drawn only when HitTestUtils.isAngleApart accepts it, and it gets no
        // label.
        if (HitTestUtils.isAngleApart(activity, ShapeStore.tempAngle)) {
            drawAngle(canvas, ShapeStore.tempAngle);
        }
    }

    public final void drawStraightLines(Canvas canvas) {
        if (ShapeStore.linesByKey.get(ShapeStore.currentKey) != null && ShapeStore.linesByKey.get(ShapeStore.currentKey).size() > 0) {
            for (int i = 0; i < ShapeStore.linesByKey.get(ShapeStore.currentKey).size(); i++) {
                StraightLine line = ShapeStore.linesByKey.get(ShapeStore.currentKey).get(i);
                if (BooleanConstants.TRUE) {
                    if (line.getStatus() == 0f) {
                        line = line.updateRealPosition(line);
                    }
                }
                // Logs every stored line on every frame.
                Logger.log(TAG, "onDrawLine onDrawLine" + line.toString());
                drawLineLabel(canvas, ShapeStore.linesByKey.get(ShapeStore.currentKey).get(i), transparentPaint, false);
            }
        }
        // The in-progress line is drawn only when HitTestUtils.isLineFarEnough accepts it.
        if (HitTestUtils.isLineFarEnough(activity, ShapeStore.tempLine)) {
            drawLineLabel(canvas, ShapeStore.tempLine, transparentPaint, false);
        }
    }

    public final void drawNotes(Canvas canvas) {
        if (ShapeStore.notesByKey.get(ShapeStore.currentKey) != null) {
            for (int i = 0; i < ShapeStore.notesByKey.get(ShapeStore.currentKey).size(); i++) {
                NoteText text = ShapeStore.notesByKey.get(ShapeStore.currentKey).get(i);
                if (BooleanConstants.TRUE) {
                    if (text.getStatus() == 0f) {
                        text.updateRealPosition(text);
                    }
                }
                // The selected note is skipped so it is drawn only once, by drawNoteText through
                // drawSelection; with editFlag on, selectedIndex 2 and selectedNote set, notes 0,
                // 1 and 3 are drawn and note 2 is not.
                if (!GestureState.editFlag || GestureState.selectedIndex != i || GestureState.selectedNote == null) {
                    drawNoteLabel(canvas, ShapeStore.notesByKey.get(ShapeStore.currentKey).get(i), transparentPaint);
                }
            }
        }
    }

    /**
     * Called each frame after scale changes; scale 2 gives 6 px strokes.
     */
    public final void updateStrokeWidths() {
        pointPaint.setStrokeWidth(3 * scale);
        accentStrokePaint.setStrokeWidth(3 * scale);
        linePaint.setStrokeWidth(3 * scale);
        blueStrokePaint.setStrokeWidth(3 * scale);
    }

    public final void drawCircles(Canvas canvas) {
        if (ShapeStore.ovalsByKey.get(ShapeStore.currentKey) != null) {
            for (int j = 0; j < ShapeStore.ovalsByKey.get(ShapeStore.currentKey).size(); j++) {
                OvalCircle oval = ShapeStore.ovalsByKey.get(ShapeStore.currentKey).get(j);
                // Same status rule as points: status 2 is reset to 0 so the oval is repositioned
                // in this pass.
                if (oval.getCtValue() == -2147483648f || oval.getStatus() > 0) {
                    if (oval.getStatus() == 2f) {
                        oval.setStatus(0f);
                    }
                }
                if (BooleanConstants.TRUE) {
                    if (oval.getStatus() == 0f) {
                        oval = oval.updateRealPosition(oval);
                    }
                }
                // A stored oval matching the selected oval's corners is left to drawSelection, and
                // selectedOval is re-bound to the element at selectedIndex.
                if (isOvalChanged(oval)) {
                    drawOvalMeasure(canvas, ShapeStore.ovalsByKey.get(ShapeStore.currentKey).get(j), transparentPaint, linePaint, false);
                } else if (GestureState.selectedOval != null) {
                    GestureState.selectedOval = ShapeStore.ovalsByKey.get(ShapeStore.currentKey).get(GestureState.selectedIndex);
                }
            }
        }
        // The in-progress oval is drawn only when HitTestUtils.isOvalFarEnough accepts it.
        if (HitTestUtils.isOvalFarEnough(activity, ShapeStore.tempOval)) {
            drawOvalMeasure(canvas, ShapeStore.tempOval, transparentPaint, linePaint, false);
        }
    }

    public final void drawRectangles(Canvas canvas) {
        if (ShapeStore.rectsByKey.get(ShapeStore.currentKey) != null) {
            for (int i = 0; i < ShapeStore.rectsByKey.get(ShapeStore.currentKey).size(); i++) {
                Rectangular rect = ShapeStore.rectsByKey.get(ShapeStore.currentKey).get(i);
                // Same status rule again: status 2 becomes 0 and the rectangle is repositioned
                // below.
                if (rect.getCtValue() == -2147483648f || rect.getStatus() > 0) {
                    if (rect.getStatus() == 2f) {
                        rect.setStatus(0f);
                    }
                }
                if (BooleanConstants.TRUE) {
                    if (rect.getStatus() == 0f) {
                        rect = rect.updateRealPosition(rect);
                    }
                }
                // A rectangle with the selected rectangle's exact corners is not drawn here, and
                // selectedRect is re-bound to the element at selectedIndex.
                if (isRectangleChanged(rect)) {
                    drawRectangleShape(canvas, ShapeStore.rectsByKey.get(ShapeStore.currentKey).get(i), transparentPaint, linePaint, false);
                } else if (GestureState.selectedRect != null) {
                    GestureState.selectedRect = ShapeStore.rectsByKey.get(ShapeStore.currentKey).get(GestureState.selectedIndex);
                }
            }
        }
        if (HitTestUtils.isRectFarEnough(activity, ShapeStore.tempRect)) {
            drawRectangleShape(canvas, ShapeStore.tempRect, transparentPaint, linePaint, false);
        }
    }

    /**
     * Returns true when nothing is selected or when either coordinate differs by exact float
     * comparison, so a different point at identical coordinates also counts as unchanged.
     */
    public final boolean isPointChanged(CirclePoint point) {
        return GestureState.selectedPoint == null || point.getPointX() != GestureState.selectedPoint.getPointX() || point.getPointY() != GestureState.selectedPoint.getPointY();
    }

    /**
     * True when no oval is selected or any of the four corner values differs exactly.
     */
    public final boolean isOvalChanged(OvalCircle circle) {
        return GestureState.selectedOval == null || circle.getStartX() != GestureState.selectedOval.getStartX() || circle.getStartY() != GestureState.selectedOval.getStartY() || circle.getEndX() != GestureState.selectedOval.getEndX() || circle.getEndY() != GestureState.selectedOval.getEndY();
    }

    /**
     * True when no rectangle is selected or any of the four corner values differs exactly.
     */
    public final boolean isRectangleChanged(Rectangular rectangular) {
        return GestureState.selectedRect == null || rectangular.getStartX() != GestureState.selectedRect.getStartX() || rectangular.getStartY() != GestureState.selectedRect.getStartY() || rectangular.getEndX() != GestureState.selectedRect.getEndX() || rectangular.getEndY() != GestureState.selectedRect.getEndY();
    }

    // 将画布旋转回原角度，与 cancelRotation 成对使用
    public final void restoreRotation(Canvas canvas, float f, float f2) {
        // Uses the same pivot as cancelRotation; a mismatched pivot or skipping this call would
        // leave a leftover rotation that every later draw in the frame inherits.
        canvas.rotate(GestureConfig.scaleY, f, f2);
    }

    /**
     * The size comes from ScreenScaleUtils.getScaledScreenWidth; below 4, the text and box paints
     * are given colour 0, which in Android ARGB ints is fully transparent, so labels vanish at
     * tiny sizes, and from 4 up the text and outline colours are restored.
     */
    public final void updateTextSize() {
        int scaledWidth = ScreenScaleUtils.getScaledScreenWidth();
        textPaint.setTextSize(scaledWidth);
        blueTextPaint.setTextSize(scaledWidth);
        if (scaledWidth < 4) {
            textPaint.setColor(0);
            blueTextPaint.setColor(0);
            transparentPaint.setColor(0);
            outlinePaint.setColor(0);
        } else {
            textPaint.setColor(lineColor);
            blueTextPaint.setColor(activity.getResources().getColor(R.color.draw_blue_text));
            outlinePaint.setColor(activity.getResources().getColor(R.color.color_green_2));
        }
    }

    // 抵消画布旋转，使文字保持水平
    public final void cancelRotation(Canvas canvas, float f, float f2) {
        // Rotates by the negative of GestureConfig.scaleY around (f, f2); restoreRotation must
        // follow with the same pivot.
        canvas.rotate(-GestureConfig.scaleY, f, f2);
    }
}
