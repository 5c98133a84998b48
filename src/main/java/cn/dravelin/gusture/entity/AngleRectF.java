/*
 * Pairs a serializable RectFx box with a start angle and a sweep angle, both plain floats with no
 * range checks.
 */
package cn.dravelin.gusture.entity;

import android.graphics.RectF;

public class AngleRectF extends BaseEntity {

    public RectFx mRectF;
    public float startAngle;
    public float sweepAngle;

    public AngleRectF(RectFx mRectF, float startAngle, float sweepAngle) {
        this.mRectF = mRectF;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public RectFx getRectF() {
        return mRectF;
    }

    /**
     * Builds a fresh android RectF from the four edges on each call, so changes to the result do
     * not reach mRectF. A null mRectF throws NullPointerException here.
     */
    public RectF toRectF() {
        return new RectF(mRectF.left, mRectF.top, mRectF.right, mRectF.bottom);
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    public float getStartAngle() {
        return startAngle;
    }

    public void setRectF(RectFx mRectF) {
        this.mRectF = mRectF;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    @Override
    public String toString() {
        return "AngleRectF{" +
                "rectF=" + mRectF +
                ", startAngle=" + startAngle +
                ", sweepAngle=" + sweepAngle +
                '}';
    }
}
