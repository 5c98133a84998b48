/*
 * Holds a single point in stored coordinates, a mapped copy of it and a validity flag.
 * updateRealPosition maps the point through CoordinateMapper and marks it valid only when the
 * mapped point passes the bounds test. circleR and the older real fields are deprecated but still
 * printed by toString, which leaves out realX and realY.
 */
package cn.dravelin.gusture.entity;

import app.gesture.geometry.CoordinateMapper;

public class CirclePoint extends BaseEntity{

    public static final String CLASS_NAME = CirclePoint.class.getSimpleName();

    /**
     * 原始坐标内容
     */
    public float pointX;
    public float pointY;

    @Deprecated
    public float circleR;

    /**
     * 和图纸绑定的坐标值
     */
    public float ctValue = -1f * 2147483647;

    public boolean isValid;

    @Deprecated
    public float realStartX;
    @Deprecated
    public float realStartY;
    @Deprecated
    public float realEndX;
    @Deprecated
    public float realEndY;
    public float realX;
    public float realY;

    /**
     * Status stays 0, and realX and realY stay 0 until updateRealPosition runs.
     */
    public CirclePoint(float pointX, float pointY, float circleR) {
        this.pointX = pointX;
        this.pointY = pointY;

        this.circleR = circleR;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public float getCtValue() {
        return ctValue;
    }

    public float getPointX() {
        return pointX;
    }

    /**
     * Writes realX and realY here, and the bounds test reads those freshly computed values.
     */
    public CirclePoint updateRealPosition(CirclePoint circlePoint) {
        // 当前页面中的值
        realX = CoordinateMapper.toPixels(circlePoint.pointX);
        realY = CoordinateMapper.toLocal(circlePoint.pointY);

        boolean realStartBounds = CoordinateMapper.isInBounds(realX, realY);
        // Copying the start result makes the two-flag test below reduce to the single mapped
        // point.
        boolean realEndBounds = realStartBounds;

        // The mapped point must be in bounds; otherwise the point is marked invalid.
        if(realStartBounds && realEndBounds){
            isValid = true;
        }else{
            isValid = false;
        }
        // Only the flag reaches the returned argument, while realX and realY remain on this
        // instance.
        circlePoint.setValid(isValid);
        return circlePoint;
    }

    public float getPointY() {
        return pointY;
    }

    public void setPointX(float pointX) {
        this.pointX = pointX;
    }

    public void setPointY(float pointY) {
        this.pointY = pointY;
    }

    @Override
    public String toString() {
        return "CirclePoint{" +
                "pointX=" + pointX +
                ", pointY=" + pointY +
                ", circleR=" + circleR +
                ", ctValue=" + ctValue +
                ", isValid=" + isValid +
                ", realStartX=" + realStartX +
                ", realStartY=" + realStartY +
                ", realEndX=" + realEndX +
                ", realEndY=" + realEndY +
                '}';
    }
}
