/*
 * Compares strings by the integer between their first "(" and first ")", so labels like "x(3)"
 * sort numerically rather than by text.
 */
package com.caldatra.base.utils;

import java.util.Comparator;

public class ComparatorList implements Comparator<String> {
    @Override
    public int compare(String o1, String o2) {
            // Strings without parentheses are ordered after those that have them.
            boolean p1 = o1.contains("(") && o1.contains(")");
            boolean p2 = o2.contains("(") && o2.contains(")");
            if(p1 && p2){
                int l1 = o1.indexOf("(");
                int r1 = o1.indexOf(")");
                int l2 = o2.indexOf("(");
                int r2 = o2.indexOf(")");
                // Example: "a(2)" sorts before "b(10)" since 2 < 10; a non-integer inside throws
                // NumberFormatException, and ")" before "(" makes substring throw.
                int a = Integer.parseInt(o1.substring(l1+1,r1));
                int b = Integer.parseInt(o2.substring(l2+1,r2));
                // Equal numbers give 0.
                return Integer.compare(a, b);
            }
            // Two strings without brackets compare as equal.
            return Boolean.compare(p2, p1);
        }
}
