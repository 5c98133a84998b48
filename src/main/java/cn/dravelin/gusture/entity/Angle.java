/*
 * Holds an angle shape as three stored points (start, middle and end), a mapped copy of each
 * point, and a validity flag. The constructors or setters set the stored coordinates.
 * updateRealPosition then maps every point through CoordinateMapper and marks the shape valid when
 * at least one mapped point passes the bounds test. Status comes from BaseEntity and only the
 * seven-argument constructor sets it.
 */
package cn.dravelin.gusture.entity;

import app.gesture.geometry.CoordinateMapper;

/**
 * 画角
 */
public class Angle extends BaseEntity{

    public static final String CLASS_NAME = Angle.class.getSimpleName();

    /**
     * Status stays at BaseEntity's default of 0. The real coordinates and isValid stay at zero and
     * false until updateRealPosition runs.
     */
    public Angle(float startX, float startY, float middleX, float middleY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;

        this.middleX = middleX;
        this.middleY = middleY;

        this.endX = endX;
        this.endY = endY;
    }

    /**
     * 原始坐标内容
     */
    public float startX;
    public float startY;

    public float middleX;
    public float middleY;

    public float endX;
    public float endY;


    /**
     * 实际xy位置，上面是用来方便存储的
     */
    public float realStartX;
    /**
     * Only updateRealPosition fills these, on the instance it is called on. No getter exposes
     * them, so they are read as public fields.
     */
    public float realStartY;

    public float realMiddleX;
    public float realMiddleY;

    public float realEndX;
    public float realEndY;

    public boolean isValid;

    public float getStartY() {
        return startY;
    }

    public float getEndX() {
        return endX;
    }

    public void setEndX(float endX) {
        this.endX = endX;
    }

    public float getEndY() {
        return endY;
    }

    public void setEndY(float endY) {
        this.endY = endY;
    }

    public float getMiddleY() {
        return middleY;
    }

    public float getMiddleX() {
        return middleX;
    }

    public void setMiddleX(float middleX) {
        this.middleX = middleX;
    }

    /**
     * 根据原始坐标计算实际位置，任意一点在范围内即有效
     */
    public Angle updateRealPosition(Angle angle) {
        // 当前页面中的值
        realStartX = CoordinateMapper.toPixels(angle.startX);
        realStartY = CoordinateMapper.toLocal(angle.startY);

        realMiddleX = CoordinateMapper.toPixels(angle.middleX);
        realMiddleY = CoordinateMapper.toLocal(angle.middleY);

        realEndX = CoordinateMapper.toPixels(angle.endX);
        realEndY = CoordinateMapper.toLocal(angle.endY);

        // Each X goes through toPixels and each Y through toLocal before the test. Each point is
        // checked on its own, so a start and end outside the bounds with the middle inside still
        // yields true.
        boolean realStartBounds = CoordinateMapper.isInBounds(realStartX, realStartY);
        boolean realMiddleBounds = CoordinateMapper.isInBounds(realMiddleX, realMiddleY);
        boolean realEndBounds = CoordinateMapper.isInBounds(realEndX, realEndY);
        if (realStartBounds || realMiddleBounds || realEndBounds){
            this.isValid = true;
        }else{
            this.isValid = false;
        }
        // The mapped coordinates stay on this instance, while the flag is also copied to the
        // argument, which is what gets returned. When the argument is a different Angle, its real
        // fields are left unchanged.
        angle.setValid(isValid);
        return angle;
    }

    public float getStartX() {
        return startX;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public void setMiddleY(float middleY) {
        this.middleY = middleY;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    @Override
    public String toString() {
        return "Angle{" +
                "startX=" + startX +
                ", startY=" + startY +
                ", middleX=" + middleX +
                ", middleY=" + middleY +
                ", endX=" + endX +
                ", endY=" + endY +
                ", realStartX=" + realStartX +
                ", realStartY=" + realStartY +
                ", realMiddleX=" + realMiddleX +
                ", realMiddleY=" + realMiddleY +
                ", realEndX=" + realEndX +
                ", realEndY=" + realEndY +
                ", isValid=" + isValid +
                '}';
    }

    /**
     * Same as the six-argument constructor, but also stores status through setStatus.
     */
    public Angle(float startX, float startY, float middleX, float middleY, float endX, float endY, float status) {
        this.startX = startX;
        this.startY = startY;

        this.middleX = middleX;
        this.middleY = middleY;

        this.endX = endX;
        this.endY = endY;

        setStatus(status);
    }
}
