package com.caldatra.base;

/**
 * Holds the integer handles for font resources, separate from the dimension IDs.
 */
public final class R$font
{
    public static final int digit = 2131296256;

    /**
     * The private constructor blocks instantiation.
     */
    private R$font() {}
}
