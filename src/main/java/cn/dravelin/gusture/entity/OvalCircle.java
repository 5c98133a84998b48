/*
 * Holds an oval by the two corners of its bounding box in stored coordinates, with mapped corners
 * and a validity flag. updateRealPosition maps both corners through CoordinateMapper and treats
 * the oval as valid when either mapped corner passes the bounds test. It then copies the mapped
 * corners and flag onto the oval it was given and returns it. Only the five-argument constructor
 * sets status.
 */
package cn.dravelin.gusture.entity;

import app.gesture.geometry.CoordinateMapper;

public class OvalCircle extends BaseEntity{
    // ==== 椭圆实体类重要变量 ====

    public static final String CLASS_NAME = OvalCircle.class.getSimpleName();

    /**
     * 椭圆重要参数，对于矩形框的左、上点，右、下点
     */
    public OvalCircle(float leftX, float leftY, float rightX, float rightY) {
        this.startX = leftX;
        this.startY = leftY;

        this.endX = rightX;
        this.endY = rightY;
    }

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
     * 半径
     */
    public float radius;

    /**
     * 框的长宽比例
     *
     */
    public float ratio;

    /**
     * 加上对应的ctValue
     */
    public float ctValue = -1f * 2147483647;

    public boolean isValid;

    public float getStartX() {
        return startX;
    }

    /**
     * ctValue starts at -1f * 2147483647, which rounds in float to -2^31, until setCtValue changes
     * it.
     */
    public float getCtValue() {
        return ctValue;
    }

    public void setCtValue(float ctValue) {
        this.ctValue = ctValue;
    }

    public float getEndX() {
        return endX;
    }

    /**
     * This class never assigns radius, so this returns 0 unless the public field is set from
     * outside.
     */
    public float getRadius() {
        return radius;
    }

    public float getEndY() {
        return endY;
    }

    /**
     * Like radius, ratio is never assigned here and reads 0 unless the public field is set from
     * outside.
     */
    public float getRatio() {
        return ratio;
    }

    public OvalCircle updateRealPosition(OvalCircle ovalCircle) {
        // 当前页面中的值
        realStartX = CoordinateMapper.toPixels(ovalCircle.startX);
        realStartY = CoordinateMapper.toLocal(ovalCircle.startY);
        realEndX = CoordinateMapper.toPixels(ovalCircle.endX);
        realEndY = CoordinateMapper.toLocal(ovalCircle.endY);

        // Either corner alone is enough, so a start corner mapped outside with an end corner
        // inside still gives a valid oval. Only both corners outside yields false.
        boolean realStartBounds = CoordinateMapper.isInBounds(realStartX, realStartY);
        boolean realEndBounds = CoordinateMapper.isInBounds(realEndX, realEndY);
        if(realStartBounds || realEndBounds){
            isValid = true;
        }else{
            isValid = false;
        }
        // The mapped values were already stored on this instance, so both objects hold them when
        // the argument is a different oval.
        ovalCircle.setRealStartX(realStartX);
        ovalCircle.setRealStartY(realStartY);
        ovalCircle.setRealEndX(realEndX);
        ovalCircle.setRealEndY(realEndY);

        ovalCircle.setValid(isValid);
        return ovalCircle;
    }


    public float getStartY() {
        return startY;
    }

    public void setEndX(float endX) {
        this.endX = endX;
    }

    public void setEndY(float endY) {
        this.endY = endY;
    }

    public void setRealEndY(float realEndY) {
        this.realEndY = realEndY;
    }

    public void setRealEndX(float realEndX) {
        this.realEndX = realEndX;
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

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    @Override
    public String toString() {
        return "OvalCircle{" +
                "startX=" + startX +
                ", startY=" + startY +
                ", endX=" + endX +
                ", endY=" + endY +
                ", realStartX=" + realStartX +
                ", realStartY=" + realStartY +
                ", realEndX=" + realEndX +
                ", realEndY=" + realEndY +
                ", isValid=" + isValid +
                '}';
    }

    /**
     * Same as the four-argument constructor, plus status through setStatus.
     */
    public OvalCircle(float leftX, float leftY, float rightX, float rightY, float status) {
        this.startX = leftX;
        this.startY = leftY;

        this.endX = rightX;
        this.endY = rightY;

        setStatus(status);
    }
}
