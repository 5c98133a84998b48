package com.caldatra;

/**
 * Dimension resource ids; the values are resource references, not sizes.
 */
public final class R$dimen {
  private R$dimen() {}

  public static final int activity_horizontal_margin = 2131165266;

  public static final int activity_vertical_margin = 2131165267;

  public static final int calendar_view_canvas_size = 2131165288;

  public static final int detail_img_offset_top = 2131165364;

  public static final int image_size = 2131165838;

  public static final int image_top = 2131165839;

  public static final int index_offset = 2131165840;

  public static final int item_image_size = 2131165843;

  public static final int margin_left = 2131166018;

  public static final int margin_right = 2131166019;

  public static final int margin_top = 2131166020;

  public static final int offset_title_left = 2131166271;

  public static final int poi_field_size = 2131166272;

  public static final int poi_title_size = 2131166273;

  public static final int tab_height = 2131166325;

  public static final int text_size = 2131166339;

  public static final int text_top = 2131166340;

  public static final int title_text_size = 2131166347;

  public static final int width_title_leftImg = 2131166380;
}
