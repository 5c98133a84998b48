package com.caldatra.base;

public final class R$transition {

    /**
     * 2132082688 is 0x7F150000, entry 0 of the transition resource type.
     */
    public static final int changeclipbounds = 2132082688;

    private R$transition() {
    }
}
