package com.caldatra;

/**
 * Layout resource ids; all but mine_empty_view are keys in DataBinderMapperImpl.layoutIdToCode and
 * LayoutTagMap.
 */
public final class R$layout {
  private R$layout() {}

  public static final int activity_main = 2131558488;

  public static final int activity_splash = 2131558529;

  public static final int fragment_eight_fragment = 2131558676;

  public static final int fragment_fifth_index = 2131558677;

  public static final int fragment_fourth_index = 2131558678;

  public static final int fragment_index_daily = 2131558680;

  public static final int fragment_index_mine = 2131558681;

  public static final int fragment_main_layout = 2131558682;

  public static final int fragment_mine_layout = 2131558683;

  public static final int fragment_nine_fragment = 2131558684;

  public static final int fragment_search_layout = 2131558686;

  public static final int fragment_second_layout = 2131558687;

  public static final int fragment_seven_fragment = 2131558689;

  public static final int fragment_six_fragment = 2131558690;

  public static final int fragment_ten_fragment = 2131558691;

  public static final int fragment_third_layout = 2131558692;

  /**
   * Not registered in DataBinderMapperImpl, so no binding is produced for it.
   */
  public static final int mine_empty_view = 2131558744;
}
