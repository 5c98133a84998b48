package com.caldatra;

/**
 * String resource ids; the text itself is looked up through Resources.
 */
public final class R$string {
  private R$string() {}

  public static final int about = 2131886135;

  public static final int app_name = 2131886150;

  public static final int living_helper = 2131886529;

  public static final int phone_manager = 2131886620;

  public static final int tool_kit = 2131886755;

  public static final int versionName = 2131886768;
}
