package com.caldatra.base.widget.firework;

/**
 * A 2D vector for the firework physics: location, velocity, acceleration and forces.
 */
class PVector {
    public float x;
    public float y;

    public PVector(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** A unit vector pointing in a random direction. */
    public static PVector random2D() {
        // The angle is uniform over a full turn, so the vector always has length 1.
        double angle = Math.random() * Math.PI * 2;
        return new PVector((float) Math.cos(angle), (float) Math.sin(angle));
    }

    /**
     * A new vector, so changing the copy leaves this one as it was.
     */
    public PVector copy() {
        return new PVector(x, y);
    }

    public void add(PVector v) {
        x += v.x;
        y += v.y;
    }

    public void mult(float n) {
        x *= n;
        y *= n;
    }
}
