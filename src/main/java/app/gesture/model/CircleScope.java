/*
 * Mutable holder for a circular region: a centre point, a radius, a value with maximum and minimum
 * bounds, a validity flag, a status, and a start and end corner pair. Fields are public and set
 * directly; only the centre and radius come from the constructor.
 */
package app.gesture.model;

public class CircleScope {
    public float pointX;
    public float pointY;
    @Deprecated
    public float circleR;
    /**
     * Starts at the smallest int value, -2147483648, stored as a float.
     */
    public float ctValue = -2147483648;
    public boolean isValid;
    public float status;
    public float maxCtValue;
    public float minCtValue;
    public float realStartX;
    public float realStartY;
    public float realEndX;
    public float realEndY;

    public CircleScope(float pointX, float pointY, float circleR) {
        this.pointX = pointX;
        this.pointY = pointY;
        this.circleR = circleR;
    }

    @Override
    public String toString() {
        return "CircleScope{" +
                "pointX=" + pointX +
                ", pointY=" + pointY +
                ", circleR=" + circleR +
                ", ctValue=" + ctValue +
                ", isValid=" + isValid +
                ", status=" + status +
                ", maxCtValue=" + maxCtValue +
                ", minCtValue=" + minCtValue +
                ", realStartX=" + realStartX +
                ", realStartY=" + realStartY +
                ", realEndX=" + realEndX +
                ", realEndY=" + realEndY +
                '}';
    }
}
