package com.caldatra;

/**
 * Mipmap resource ids for this package.
 */
public final class R$mipmap {
  private R$mipmap() {}

  public static final int trans = 2131689561;
}
