package cn.dravelin.gusture.entity;

import app.gesture.geometry.CoordinateMapper;

/**
 * 矩形：两个对角点，保存为图像坐标
 * <p>
 * The corners are held twice: as start/end (read by the drawing and the stores) and as
 * left/top/right/bottom (read by the rectangle tool). left/top is the start corner and
 * right/bottom the end corner; the constructors and the left/top/right/bottom setters keep both
 * forms equal.
 */
public class Rectangular extends BaseEntity {

    /**
     * 原始坐标内容
     */
    public float startX;
    public float startY;
    public float endX;
    public float endY;

    public float left;
    public float top;
    public float right;
    public float bottom;

    /**
     * 实际xy位置，上面是用来方便存储的
     */
    public float realStartX;
    public float realStartY;
    public float realEndX;
    public float realEndY;

    /**
     * 区域统计值；未计算时为 Integer.MIN_VALUE（绘制时据此隐藏统计文字）
     */
    public float ctValue = -1f * 2147483647;
    /**
     * -1f * 2147483647 rounds to -2147483648f, which is exactly (float) Integer.MIN_VALUE, so a
     * comparison with that value matches.
     */
    public float maxValue = -1f * 2147483647;
    public float minValue = -1f * 2147483647;

    public boolean isValid;

    /**
     * The start corner always becomes left/top, even when it lies right of or below the end
     * corner; nothing is sorted.
     */
    public Rectangular(float startX, float startY, float endX, float endY) {
        this.startX = this.left = startX;
        this.startY = this.top = startY;
        this.endX = this.right = endX;
        this.endY = this.bottom = endY;
    }

    /**
     * Same corners as the four-argument constructor, plus the status kept in BaseEntity.
     */
    public Rectangular(float startX, float startY, float endX, float endY, float status) {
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

    /**
     * Writing startX and the other public fields directly skips these setters and leaves
     * left/top/right/bottom stale.
     */
    public void setLeft(float left) {
        this.left = this.startX = left;
    }

    public void setTop(float top) {
        this.top = this.startY = top;
    }

    public void setRight(float right) {
        this.right = this.endX = right;
    }

    public void setBottom(float bottom) {
        this.bottom = this.endY = bottom;
    }

    public float getCtValue() {
        return ctValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    /**
     * Converts both corners; the rectangle counts as valid when either corner lies in bounds. The
     * results are copied onto the argument, which is returned.
     */
    public Rectangular updateRealPosition(Rectangular rect) {
        // Reads the argument's stored corners but writes the results to this object as well; with
        // rect == this both are the same object.
        realStartX = CoordinateMapper.toPixels(rect.startX);
        realStartY = CoordinateMapper.toLocal(rect.startY);
        realEndX = CoordinateMapper.toPixels(rect.endX);
        realEndY = CoordinateMapper.toLocal(rect.endY);

        // False when both corners lie out of bounds, whatever the rectangle spans between them.
        isValid = CoordinateMapper.isInBounds(realStartX, realStartY)
                || CoordinateMapper.isInBounds(realEndX, realEndY);
        rect.realStartX = realStartX;
        rect.realStartY = realStartY;
        rect.realEndX = realEndX;
        rect.realEndY = realEndY;
        rect.setValid(isValid);
        return rect;
    }
}
