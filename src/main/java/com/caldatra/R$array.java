package com.caldatra;

/**
 * Array resource ids for this package.
 */
public final class R$array {
  private R$array() {}

  public static final int myweb = 2130903048;
}
