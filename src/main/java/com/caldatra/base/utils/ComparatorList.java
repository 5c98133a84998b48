package com.caldatra.base.utils;

import java.util.Comparator;

/**
 * Orders strings by the integer inside their first parentheses, for example "a(3)" before "b(10)".
 */
public class ComparatorList implements Comparator<String> {
    @Override
    public int compare(String o1, String o2) {
            // Only o1 is checked for "(" and only o2 for ")". Strings that do not match make
            // compare return 1, so this order is not symmetric.
            if(o1.contains("(") && o2.contains(")")){
                int l1 = o1.indexOf("(");
                int r1 = o1.indexOf(")");
                int l2 = o2.indexOf("(");
                int r2 = o2.indexOf(")");
                int a = Integer.parseInt(o1.substring(l1+1,r1));
                int b = Integer.parseInt(o2.substring(l2+1,r2));
                // Equal numbers also give -1, so the method never returns 0.
                return a<=b?-1:1;
            }
            return 1;
        }
}
