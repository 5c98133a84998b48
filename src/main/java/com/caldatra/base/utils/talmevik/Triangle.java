package com.caldatra.base.utils.talmevik;

import java.util.AbstractList;

/** A triangle: the list of its three corners, with the circle through them. */
public class Triangle extends AbstractList<Pnt> {
    private final Pnt[] corners;
    private final double centerX;
    private final double centerY;
    private final double radiusSquared;

    public Triangle(Pnt a, Pnt b, Pnt c) {
        corners = new Pnt[]{a, b, c};
        double ax = a.coord(0), ay = a.coord(1);
        double bx = b.coord(0), by = b.coord(1);
        double cx = c.coord(0), cy = c.coord(1);
        // d is zero when the three points lie on a line, and the centre then comes out infinite or
        // NaN.
        double d = 2 * (ax * (by - cy) + bx * (cy - ay) + cx * (ay - by));
        double a2 = ax * ax + ay * ay, b2 = bx * bx + by * by, c2 = cx * cx + cy * cy;
        centerX = (a2 * (by - cy) + b2 * (cy - ay) + c2 * (ay - by)) / d;
        centerY = (a2 * (cx - bx) + b2 * (ax - cx) + c2 * (bx - ax)) / d;
        radiusSquared = (ax - centerX) * (ax - centerX) + (ay - centerY) * (ay - centerY);
    }

    @Override
    public Pnt get(int index) {
        // The index runs from 0 to 2; any other index throws.
        return corners[index];
    }

    @Override
    public int size() {
        return 3;
    }

    /** Whether the point lies strictly inside the circle through the corners. */
    boolean circumcircleContains(Pnt p) {
        double dx = p.coord(0) - centerX;
        double dy = p.coord(1) - centerY;
        // Strict <, so a point exactly on the circle, such as the fourth corner of a square,
        // leaves the triangle in place.
        return dx * dx + dy * dy < radiusSquared;
    }

    // Identity, as a triangulation holds each triangle once.
    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
