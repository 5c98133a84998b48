package com.caldatra.base.utils.talmevik;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Delaunay triangulation of points placed one by one inside a root triangle (Bowyer-Watson): a new
 * point removes every triangle whose circumcircle holds it and joins the rim of that hole to itself.
 * Iterating gives the triangles, those touching the root's corners included.
 */
public class Triangulation implements Iterable<Triangle> {
    /**
     * Kept in insertion order, so iteration repeats the same order for the same points.
     */
    private final Set<Triangle> triangles = new LinkedHashSet<>();
    private final Set<Pnt> points = new java.util.HashSet<>();

    public Triangulation(Triangle root) {
        triangles.add(root);
        // The root's corners count as placed, so placing one of them again does nothing.
        points.addAll(root);
    }

    /** Adds the point (a point placed before is left as it is). */
    public void delaunayPlace(Pnt p) {
        if (!points.add(p)) {
            return;
        }
        List<Triangle> cavity = new ArrayList<>();
        for (Triangle triangle : triangles) {
            // The cavity is collected in full before any triangle is removed. It is every triangle
            // whose circumcircle holds p.
            if (triangle.circumcircleContains(p)) {
                cavity.add(triangle);
            }
        }
        // An edge of the hole's rim belongs to one cavity triangle only.
        Map<List<Pnt>, Pnt[]> rim = new HashMap<>();
        for (Triangle triangle : cavity) {
            for (int i = 0; i < 3; i++) {
                Pnt a = triangle.get(i);
                Pnt b = triangle.get((i + 1) % 3);
                // An ordered key makes a-b and b-a the same edge, so the neighbour sharing it
                // removes it.
                List<Pnt> key = before(a, b) ? List.of(a, b) : List.of(b, a);
                if (rim.remove(key) == null) {
                    // The stored edge keeps the direction it has in its own triangle.
                    rim.put(key, new Pnt[]{a, b});
                }
            }
        }
        triangles.removeAll(cavity);
        for (Pnt[] edge : rim.values()) {
            // Each rim edge joined to p makes one new triangle. A point inside a single triangle,
            // held by no other circumcircle, gives three.
            triangles.add(new Triangle(edge[0], edge[1], p));
        }
    }

    private static boolean before(Pnt a, Pnt b) {
        return a.coord(0) < b.coord(0) || (a.coord(0) == b.coord(0) && a.coord(1) <= b.coord(1));
    }

    public int size() {
        return triangles.size();
    }

    @Override
    public Iterator<Triangle> iterator() {
        return triangles.iterator();
    }
}
