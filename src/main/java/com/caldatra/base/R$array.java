package com.caldatra.base;

/**
 * These five values lie between 2130903043 and 2130903059, a range that overlaps neither the anim
 * nor the attr constants.
 */
public final class R$array {
    public static final int dateArrays = 2130903043;
    public static final int radix_item = 2130903049;
    public static final int select_album = 2130903050;
    public static final int time = 2130903054;
    public static final int xicaiTime = 2130903059;

    private R$array() {
    }
}
