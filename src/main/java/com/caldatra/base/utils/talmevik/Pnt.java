/*
 * Immutable 2D point compared by exact coordinate values, so it can act as a key in
 * Triangulation's point set and in its edge map.
 */
package com.caldatra.base.utils.talmevik;

/** A point of the plane with double coordinates (coord(0) is x, coord(1) is y). */
public class Pnt {
    private final double[] coordinates;

    public Pnt(double x, double y) {
        coordinates = new double[]{x, y};
    }

    /**
     * Only 0 and 1 are valid indexes; any other index throws ArrayIndexOutOfBoundsException.
     */
    public double coord(int i) {
        return coordinates[i];
    }

    @Override
    public boolean equals(Object other) {
        // Exact == comparison with no tolerance.
        return other instanceof Pnt && ((Pnt) other).coordinates[0] == coordinates[0]
                && ((Pnt) other).coordinates[1] == coordinates[1];
    }

    @Override
    public int hashCode() {
        return Double.hashCode(coordinates[0]) * 31 + Double.hashCode(coordinates[1]);
    }

    @Override
    public String toString() {
        return "Pnt(" + coordinates[0] + ", " + coordinates[1] + ")";
    }
}
