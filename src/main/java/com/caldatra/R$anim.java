package com.caldatra;

/**
 * Animation resource ids, fixed at build time for this package.
 */
public final class R$anim {
  private R$anim() {}

  public static final int welcome_fade_in = 2130772050;

  public static final int welcome_fade_in_scale = 2130772051;

  public static final int welcome_fade_out = 2130772052;
}
