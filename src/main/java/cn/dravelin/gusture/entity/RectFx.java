/*
 * Stores a rectangle as four public float edges in a Serializable class with value-based equals
 * and hashCode. Its CREATOR field builds android RectF objects from a Parcel, not RectFx, by
 * delegating to RectF.readFromParcel.
 */
package cn.dravelin.gusture.entity;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 可序列化的矩形数据类
 */
public class RectFx implements Serializable {

    public static final Parcelable.Creator<RectF> CREATOR = new Parcelable.Creator<RectF>() {

        @Override
        public RectF createFromParcel(Parcel source) {
            RectF r = new RectF();
            r.readFromParcel(source);
            return r;
        }

        @Override
        public RectF[] newArray(int size) {
            return new RectF[size];
        }
    };
    public float left;
    public float top;
    public float right;
    public float bottom;

    public RectFx(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        RectFx r = (RectFx) obj;
        // Float == means NaN edges never compare equal, while 0.0f and -0.0f do.
        return left == r.left && top == r.top && right == r.right && bottom == r.bottom;
    }

    @Override
    public int hashCode() {
        // -0.0f != +0.0f is false, so both zeros hash to 0, keeping hashCode consistent with
        // equals. For example, a left of -0.0f adds 0, not the bits of -0.0f.
        int result = (left != +0.0f ? Float.floatToIntBits(left) : 0);
        result = 31 * result + (top != +0.0f ? Float.floatToIntBits(top) : 0);
        result = 31 * result + (right != +0.0f ? Float.floatToIntBits(right) : 0);
        result = 31 * result + (bottom != +0.0f ? Float.floatToIntBits(bottom) : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RectF(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }

}
