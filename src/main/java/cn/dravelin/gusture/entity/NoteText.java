/*
 * Holds a text note anchored at a stored start point, with an end point estimated from the
 * measured text size, a mapped start point and a validity flag. The constructors measure the text
 * once with an Android Paint at GestureState.textSizeLarge. updateRealPosition later maps the
 * start point through CoordinateMapper and writes the mapped point and flag onto the note passed
 * in.
 */
package cn.dravelin.gusture.entity;

import app.gesture.state.GestureState;

import app.gesture.geometry.CoordinateMapper;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 文本注释
 */
public class NoteText extends BaseEntity {

    public static final String CLASS_NAME = NoteText.class.getSimpleName();

    /**
     * 原始坐标内容
     */
    public float startX;
    public float startY;
    @Deprecated
    public float endX;
    @Deprecated
    public float endY;
    public String note;

    public boolean isValid;

    public NoteText(float startX, float startY, String inputText) {
        this.startX = startX;
        this.startY = startY;
        this.note = inputText;

        // The width and height of the text's bounds are added to the stored start, so startX 10
        // with bounds 40 wide gives endX 50. A null inputText throws NullPointerException at
        // length(). An empty one leaves the end equal to the start.
        Paint p = new Paint();
        Rect bounds = new Rect();
        p.setTextSize(GestureState.textSizeLarge);
        p.getTextBounds(inputText, 0, inputText.length(), bounds);
        int width = bounds.width();
        int height = bounds.height();

        endX = this.startX + width;
        endY = this.startY + height;
    }

    /**
     * 实际xy位置，上面是用来方便存储的
     */
    public float realStartX;
    public float realStartY;

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public String getNote() {
        return note;
    }

    public NoteText updateRealPosition(NoteText noteText) {
        // 当前页面中的值
        realStartX = CoordinateMapper.toPixels(noteText.startX);
        realStartY = CoordinateMapper.toLocal(noteText.startY);

        boolean isInCanvas = CoordinateMapper.isInBounds(realStartX, realStartY);
        if(isInCanvas){
            isValid = true;
        }else{
            isValid = false;
        }

        // The mapped start is copied onto the argument as well as kept here, because the returned
        // object is the argument, which need not be this instance.
        noteText.setRealStartX(realStartX);
        noteText.setRealStartY(realStartY);
        noteText.setValid(isValid);

        return noteText;
    }

    public float getStartY() {
        return startY;
    }

    public float getStartX() {
        return startX;
    }

    public void setRealStartX(float realStartX) {
        this.realStartX = realStartX;
    }

    public void setRealStartY(float realStartY) {
        this.realStartY = realStartY;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    @Override
    public String toString() {
        return "NoteText{" +
                "startX=" + startX +
                ", startY=" + startY +
                ", endX=" + endX +
                ", endY=" + endY +
                ", note='" + note + '\'' +
                ", realStartX=" + realStartX +
                ", realStartY=" + realStartY +
                ", isValid=" + isValid +
                '}';
    }

    /**
     * Identical to the three-argument constructor, text measurement included, except that the int
     * status is widened to float by setStatus.
     */
    public NoteText(float startX, float startY, String inputText, int status) {
        this.startX = startX;
        this.startY = startY;
        this.note = inputText;

        Paint p = new Paint();
        Rect bounds = new Rect();
        p.setTextSize(GestureState.textSizeLarge);
        p.getTextBounds(inputText, 0, inputText.length(), bounds);
        int width = bounds.width();
        int height = bounds.height();

        endX = this.startX + width;
        endY = this.startY + height;

        setStatus(status);
    }
}
