/*
 * Keeps every drawn shape in a list, in drawing order. ACTION_DOWN adds a new shape with its own
 * Paint. Later move and up events extend that shape until the finger lifts. drawBoard fills the
 * board with white and draws every shape; both onDraw and getDoodleBitmap use it. The setters only
 * affect shapes started afterwards, and back and reset remove shapes and ask for a redraw.
 */
package com.caldatra.spirit.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The doodle board: each touch draws one shape of the chosen type, colour and stroke width, on
 * white. Types, in the order of the type dialog: 0 free path, 1 line, 2 rectangle, 3 circle
 * (centre where the finger went down, through where it is), 4 filled rectangle, 5 filled circle.
 */
public class DoodleView extends View {

    /**
     * One shape: its type and paint are fixed at touch down, and its end point follows the finger.
     * Only type 0 uses the path.
     */
    private static final class Shape {
        final int type;
        final Paint paint;
        final Path path = new Path();
        final float startX;
        final float startY;
        float endX;
        float endY;

        Shape(int type, Paint paint, float x, float y) {
            this.type = type;
            this.paint = paint;
            // The end starts at the start point, so a tap with no movement gives a zero-length
            // line or a zero-radius circle.
            startX = endX = x;
            startY = endY = y;
            path.moveTo(x, y);
        }

        void draw(Canvas canvas) {
            // Types 3 and 5, and any other number, fall to the circle case. Type 4 shares the
            // rectangle case with 2, and it is filled because of its paint's style.
            switch (type) {
                case 0: canvas.drawPath(path, paint); break;
                case 1: canvas.drawLine(startX, startY, endX, endY, paint); break;
                case 2:
                case 4:
                    canvas.drawRect(Math.min(startX, endX), Math.min(startY, endY),
                            Math.max(startX, endX), Math.max(startY, endY), paint);
                    break;
                default:
                    // The radius is the distance from start to end: start (100,100) and end
                    // (130,140) give 50.
                    canvas.drawCircle(startX, startY, (float) Math.hypot(endX - startX, endY - startY), paint);
                    break;
            }
        }
    }

    /**
     * Later shapes are drawn over earlier ones, and back removes the newest.
     */
    private final List<Shape> shapes = new ArrayList<>();
    private Shape current;
    private int paintType;
    private int paintColor = Color.BLACK;
    /**
     * Passed to setStrokeWidth unchanged, so it is in pixels.
     */
    private int paintStroke = 3;

    public DoodleView(Context context) {
        super(context);
    }

    public DoodleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPaintType(int type) {
        paintType = type;
    }

    /** A colour such as "#FF0000". */
    public void setPaintColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        paintColor = Color.parseColor(color);
    }

    public void setPaintStroke(int width) {
        paintStroke = width;
    }

    /** Takes the last shape away. */
    public void back() {
        if (!shapes.isEmpty()) {
            shapes.remove(shapes.size() - 1);
            invalidate();
        }
    }

    /** Takes every shape away. */
    public void reset() {
        shapes.clear();
        invalidate();
    }

    /** The board as it shows now. */
    public Bitmap getDoodleBitmap() {
        // At least 1 by 1, because Bitmap.createBitmap rejects a zero size, which a view has
        // before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        drawBoard(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBoard(canvas);
    }

    private void drawBoard(Canvas canvas) {
        // The white fill is drawn in every pass, so the exported bitmap is opaque.
        canvas.drawColor(Color.WHITE);
        for (Shape shape : shapes) {
            shape.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new Paint for each shape keeps later setter calls from changing shapes already
                // drawn.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(paintColor);
                paint.setStrokeWidth(paintStroke);
                paint.setStrokeCap(Paint.Cap.ROUND);
                // Types 4 and above are filled; lower types are outlines.
                paint.setStyle(paintType >= 4 ? Paint.Style.FILL : Paint.Style.STROKE);
                current = new Shape(paintType, paint, x, y);
                // The shape is added at touch down, so it shows while it is being dragged.
                shapes.add(current);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    // The path and the end point are both updated for every type; each type's draw
                    // uses only the one it needs.
                    current.path.lineTo(x, y);
                    current.endX = x;
                    current.endY = y;
                }
                // Clearing the shape on lift means later moves without a new touch down change
                // nothing.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    current = null;
                }
                break;
            default:
                // Other actions, such as ACTION_CANCEL or a second finger, are not consumed and
                // cause no redraw. A cancelled shape stays current until the next touch down
                // replaces it.
                return false;
        }
        invalidate();
        // Consuming the touch down is what makes the view receive the move and up events that
        // follow.
        return true;
    }
}
