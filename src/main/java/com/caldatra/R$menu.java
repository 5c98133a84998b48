package com.caldatra;

/**
 * Menu resource ids for this package.
 */
public final class R$menu {
  private R$menu() {}

  public static final int main = 2131623938;

  public static final int menu_picture_water = 2131623939;
}
