package com.caldatra;

/**
 * Style and theme resource ids.
 */
public final class R$style {
  private R$style() {}

  /**
   *  Base application theme. 
   */
  public static final int AppBaseTheme = 2131951631;

  /**
   *  Application theme. 
   */
  public static final int AppTheme = 2131951632;

  public static final int Theme_MaterialStyle = 2131952347;

  public static final int Theme_Tools_AppBarOverlay = 2131952352;

  public static final int Theme_Tools_PopupOverlay = 2131952354;

  public static final int dialog_custom = 2131952812;

  public static final int footbar = 2131952815;

  public static final int main_bottom_item = 2131952820;
}
