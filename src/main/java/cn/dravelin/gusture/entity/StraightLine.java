/*
 * Holds a straight line's two ends in stored coordinates and, once updateRealPosition has run, as
 * converted positions with a validity flag. The setters and getters touch only the stored ends.
 * The real fields change only in updateRealPosition, which maps x through
 * CoordinateMapper.toPixels and y through CoordinateMapper.toLocal, then copies the results and
 * the flag onto the line passed in.
 */
package cn.dravelin.gusture.entity;

import app.gesture.geometry.CoordinateMapper;

/**
 * 直线：起点和终点，保存为图像坐标
 */
public class StraightLine extends BaseEntity {

    /**
     * 原始坐标内容
     */
    public float startX;
    public float startY;
    public float endX;
    public float endY;

    /**
     * 实际xy位置，上面是用来方便存储的
     */
    public float realStartX;
    public float realStartY;
    public float realEndX;
    public float realEndY;

    /**
     * Set only from the two end checks, so a line whose ends both lie out of bounds is invalid
     * even when it crosses the bounded area.
     */
    public boolean isValid;

    public StraightLine(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    /**
     * Same points as the four-argument constructor, plus the status kept in BaseEntity.
     */
    public StraightLine(float startX, float startY, float endX, float endY, float status) {
        this(startX, startY, endX, endY);
        setStatus(status);
    }

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public float getEndX() {
        return endX;
    }

    public float getEndY() {
        return endY;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public void setEndX(float endX) {
        this.endX = endX;
    }

    public void setEndY(float endY) {
        this.endY = endY;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    /**
     * Converts both ends; the line counts as valid when either end lies in bounds. The results are
     * copied onto the argument, which is returned.
     */
    public StraightLine updateRealPosition(StraightLine line) {
        // The x and y values go through different mappings, so keep toPixels on the x values and
        // toLocal on the y values.
        realStartX = CoordinateMapper.toPixels(line.startX);
        realStartY = CoordinateMapper.toLocal(line.startY);
        realEndX = CoordinateMapper.toPixels(line.endX);
        realEndY = CoordinateMapper.toLocal(line.endY);

        isValid = CoordinateMapper.isInBounds(realStartX, realStartY)
                || CoordinateMapper.isInBounds(realEndX, realEndY);
        // The argument may be a line other than this one; after the copy both hold the same real
        // positions and validity.
        line.realStartX = realStartX;
        line.realStartY = realStartY;
        line.realEndX = realEndX;
        line.realEndY = realEndY;
        line.setValid(isValid);
        return line;
    }

    @Override
    public String toString() {
        return "StraightLine{" +
                "startX=" + startX +
                ", startY=" + startY +
                ", endX=" + endX +
                ", endY=" + endY +
                ", realStartX=" + realStartX +
                ", realStartY=" + realStartY +
                ", realEndX=" + realEndX +
                ", realEndY=" + realEndY +
                ", isValid=" + isValid +
                ", status=" + status +
                '}';
    }
}
