/*
 * Picks the data-binding class for each of this module's layouts from a layout resource id and the
 * root view's tag. A resource id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on that constant. It then requires the
 * view's tag to equal the matching "layout/<name>_0" string before building the binding on that
 * view. getLayoutId runs the other way, from such a tag string to the resource id, through
 * InnerLayoutIdLookup. All shared state is held in static tables that static initializers fill
 * once at class load, and afterwards the code only reads them.
 */
package com.caldatra.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.ActivityBottomWebviewBindingImpl;
import com.caldatra.base.databinding.ActivityCommonWebviewBindingImpl;
import com.caldatra.base.databinding.ActivityGameFullWebviewBindingImpl;
import com.caldatra.base.databinding.ActivityGameWebviewBindingImpl;
import com.caldatra.base.databinding.ActivityNewWebviewBindingImpl;
import com.caldatra.base.databinding.ActivityNewWebviewFullBindingImpl;
import com.caldatra.base.databinding.ActivityNewWebviewX5BindingImpl;
import com.caldatra.base.databinding.ActivitySenceWebviewBindingImpl;
import com.caldatra.base.databinding.ActivityWikiFullWebviewBindingImpl;
import com.caldatra.base.databinding.ActivityWikiWebviewBindingImpl;
import com.caldatra.base.databinding.AppShowDialogLayoutBindingImpl;
import com.caldatra.base.databinding.CommonDialogLayoutBindingImpl;
import com.caldatra.base.databinding.CommonTitleBlackLayoutBindingImpl;
import com.caldatra.base.databinding.CommonTitleCollectLayoutBindingImpl;
import com.caldatra.base.databinding.DialogCaixiGodLayoutBindingImpl;
import com.caldatra.base.databinding.DialogueAgreementBindingImpl;
import com.caldatra.base.databinding.DialogueIgnoreUpdateBindingImpl;
import com.caldatra.base.databinding.DrawTypeItemListBindingImpl;
import com.caldatra.base.databinding.DrawTypeListLayoutBindingImpl;
import com.caldatra.base.databinding.LoadingDialogLayoutBindingImpl;
import com.caldatra.base.databinding.PgyerUpdateDialogLayoutBindingImpl;
import com.caldatra.base.databinding.PopupWindowCalendarSelectorBindingImpl;
import com.caldatra.base.databinding.PopupWindowCalendarSelectorSolarBindingImpl;
import com.caldatra.base.databinding.RulerDialogLayoutBindingImpl;
import com.caldatra.base.databinding.UpdateDialogLayoutBindingImpl;
import com.caldatra.base.databinding.ActivityWikiWebviewLoadingBindingImpl;
import com.caldatra.base.databinding.ActivityCommonWebviewLoadingBindingImpl;
import com.caldatra.base.databinding.ActivityCommonFullWebviewLoadingBindingImpl;
import com.caldatra.base.databinding.ActivityWikiWebviewCatBindingImpl;
import com.caldatra.base.databinding.ActivityNewWebviewX5NoadBindingImpl;
import com.caldatra.base.databinding.ActivityThemeFullWebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same, and each override reads only the
 * static tables below. To support a new layout, add a constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder and a tag entry in
 * InnerLayoutIdLookup, all with the same name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants must each be positive and distinct. getDataBinder treats 0 as "not one
   * of ours", and it switches on these values, so two equal values would make the switch fail to
   * compile. For example, activity_bottom_webview maps to 1.
   */
  private static final int LAYOUT_ACTIVITYBOTTOMWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 2;

  private static final int LAYOUT_ACTIVITYGAMEFULLWEBVIEW = 3;

  /**
   * Values 1 to 25 go up one at a time in the same order as the puts in the static block below.
   * Only their being distinct matters; the order itself does not.
   */
  private static final int LAYOUT_ACTIVITYGAMEWEBVIEW = 4;

  private static final int LAYOUT_ACTIVITYNEWWEBVIEW = 5;

  private static final int LAYOUT_ACTIVITYNEWWEBVIEWFULL = 6;

  private static final int LAYOUT_ACTIVITYNEWWEBVIEWX5 = 7;

  private static final int LAYOUT_ACTIVITYSENCEWEBVIEW = 8;

  private static final int LAYOUT_ACTIVITYWIKIFULLWEBVIEW = 9;

  private static final int LAYOUT_ACTIVITYWIKIWEBVIEW = 10;

  private static final int LAYOUT_APPSHOWDIALOGLAYOUT = 11;

  /**
   * common_dialog_layout maps to 12, so getDataBinder reaches the case that builds
   * CommonDialogLayoutBindingImpl.
   */
  private static final int LAYOUT_COMMONDIALOGLAYOUT = 12;

  private static final int LAYOUT_COMMONTITLEBLACKLAYOUT = 13;

  private static final int LAYOUT_COMMONTITLECOLLECTLAYOUT = 14;

  private static final int LAYOUT_DIALOGCAIXIGODLAYOUT = 15;

  private static final int LAYOUT_DIALOGUEAGREEMENT = 16;

  private static final int LAYOUT_DIALOGUEIGNOREUPDATE = 17;

  private static final int LAYOUT_DRAWTYPEITEMLIST = 18;

  private static final int LAYOUT_DRAWTYPELISTLAYOUT = 19;

  /**
   * loading_dialog_layout uses local id 20, which the switch in getDataBinder compares against
   * directly.
   */
  private static final int LAYOUT_LOADINGDIALOGLAYOUT = 20;

  private static final int LAYOUT_PGYERUPDATEDIALOGLAYOUT = 21;

  private static final int LAYOUT_POPUPWINDOWCALENDARSELECTOR = 22;

  private static final int LAYOUT_POPUPWINDOWCALENDARSELECTORSOLAR = 23;

  private static final int LAYOUT_RULERDIALOGLAYOUT = 24;

  /**
   * Last constant of the first run. The next constant starts at 301, not 26.
   */
  private static final int LAYOUT_UPDATEDIALOGLAYOUT = 25;

  /**
   * Numbering picks up at 301. Any positive value works here if it collides with no other
   * constant, because lookups and the switch compare exact values only.
   */
  private static final int LAYOUT_ACTIVITYWIKIWEBVIEWLOADING = 301;

  private static final int LAYOUT_ACTIVITYCOMMONWEBVIEWLOADING = 302;

  private static final int LAYOUT_ACTIVITYCOMMONFULLWEBVIEWLOADING = 303;

  private static final int LAYOUT_ACTIVITYWIKIWEBVIEWCAT = 304;

  /**
   * Local id 305 belongs to activity_new_webview_x5_noad and is separate from the x5 layout's id
   * 7. The two layouts therefore get different binding classes.
   */
  private static final int LAYOUT_ACTIVITYNEWWEBVIEWX5NOAD = 305;

  private static final int LAYOUT_ACTIVITYTHEMEFULLWEBVIEW = 306;

  /**
   * Maps an R.layout resource id to a local constant. SparseIntArray.get returns 0 for an absent
   * key, which is why no constant may be 0. The 25 is only the initial capacity; the array grows
   * to hold all 31 puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put registers one layout. A layout left out here makes getDataBinder return null for
    // it, even if its case and tag entry exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottom_webview, LAYOUT_ACTIVITYBOTTOMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_webview, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_full_webview, LAYOUT_ACTIVITYGAMEFULLWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_webview, LAYOUT_ACTIVITYGAMEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_webview, LAYOUT_ACTIVITYNEWWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_webview_full, LAYOUT_ACTIVITYNEWWEBVIEWFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_webview_x5, LAYOUT_ACTIVITYNEWWEBVIEWX5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sence_webview, LAYOUT_ACTIVITYSENCEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wiki_full_webview, LAYOUT_ACTIVITYWIKIFULLWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wiki_webview, LAYOUT_ACTIVITYWIKIWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_show_dialog_layout, LAYOUT_APPSHOWDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_layout, LAYOUT_COMMONDIALOGLAYOUT);
    // The title-bar layouts are registered the same way as full screens. The mapper draws no line
    // between activity, dialog and include layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title_black_layout, LAYOUT_COMMONTITLEBLACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title_collect_layout, LAYOUT_COMMONTITLECOLLECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_caixi_god_layout, LAYOUT_DIALOGCAIXIGODLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogue_agreement, LAYOUT_DIALOGUEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogue_ignore_update, LAYOUT_DIALOGUEIGNOREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.draw_type_item_list, LAYOUT_DRAWTYPEITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.draw_type_list_layout, LAYOUT_DRAWTYPELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog_layout, LAYOUT_LOADINGDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pgyer_update_dialog_layout, LAYOUT_PGYERUPDATEDIALOGLAYOUT);
    // The calendar selector popup and its solar variant are separate resources, so they get
    // separate local ids (22 and 23) and separate binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_calendar_selector, LAYOUT_POPUPWINDOWCALENDARSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_calendar_selector_solar, LAYOUT_POPUPWINDOWCALENDARSELECTORSOLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ruler_dialog_layout, LAYOUT_RULERDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_dialog_layout, LAYOUT_UPDATEDIALOGLAYOUT);
    // The six layouts from here on use the 301–306 constants. They are looked up exactly like the
    // first 25.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wiki_webview_loading, LAYOUT_ACTIVITYWIKIWEBVIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_webview_loading, LAYOUT_ACTIVITYCOMMONWEBVIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_full_webview_loading, LAYOUT_ACTIVITYCOMMONFULLWEBVIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wiki_webview_cat, LAYOUT_ACTIVITYWIKIWEBVIEWCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_webview_x5_noad, LAYOUT_ACTIVITYNEWWEBVIEWX5NOAD);
    // Last registration, giving 31 entries in total, which matches the 31 cases in getDataBinder
    // and the 31 keys in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_full_webview, LAYOUT_ACTIVITYTHEMEFULLWEBVIEW);
  }

  /**
   * Returns the other mappers that sit beside this one, here only the base-adapters mapper from
   * the androidx data-binding library. Each call builds a new list and a new mapper instance, with
   * list capacity 1 for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. SparseArray.get returns null
   * for an absent key, so only id 0 gives a name ("_all") and any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns null when layoutId is not registered here. Throws RuntimeException when a registered
   * layout's view has no tag, and IllegalArgumentException when the tag is not the expected
   * string. Otherwise it builds the matching binding over the given view and component. Example:
   * R.layout.common_dialog_layout looks up 12, the tag must be "layout/common_dialog_layout_0",
   * and the result is a new CommonDialogLayoutBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered id comes back as 0 from SparseIntArray.get, so the check below sends it
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these. An untagged view from
      // another layout therefore yields null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares with "literal".equals(tag), so a tag that is not a String, or that
      // names another layout or variant, fails the match and reaches that case's throw. Each local
      // id put in the lookup table has a case here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOTTOMWEBVIEW: {
          if ("layout/activity_bottom_webview_0".equals(tag)) {
            return new ActivityBottomWebviewBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag actually received, to tell
          // which view was passed in.
          throw new IllegalArgumentException("The tag for activity_bottom_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEBVIEW: {
          if ("layout/activity_common_webview_0".equals(tag)) {
            return new ActivityCommonWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEFULLWEBVIEW: {
          if ("layout/activity_game_full_webview_0".equals(tag)) {
            return new ActivityGameFullWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_full_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEWEBVIEW: {
          if ("layout/activity_game_webview_0".equals(tag)) {
            return new ActivityGameWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWWEBVIEW: {
          if ("layout/activity_new_webview_0".equals(tag)) {
            return new ActivityNewWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWWEBVIEWFULL: {
          if ("layout/activity_new_webview_full_0".equals(tag)) {
            return new ActivityNewWebviewFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_webview_full is invalid. Received: " + tag);
        }
        // The x5 layout is matched only by "layout/activity_new_webview_x5_0". The x5_noad tag
        // does not match here, because the check is exact equality and not a prefix test.
        case  LAYOUT_ACTIVITYNEWWEBVIEWX5: {
          if ("layout/activity_new_webview_x5_0".equals(tag)) {
            return new ActivityNewWebviewX5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_webview_x5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENCEWEBVIEW: {
          if ("layout/activity_sence_webview_0".equals(tag)) {
            return new ActivitySenceWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sence_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIKIFULLWEBVIEW: {
          if ("layout/activity_wiki_full_webview_0".equals(tag)) {
            return new ActivityWikiFullWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wiki_full_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIKIWEBVIEW: {
          if ("layout/activity_wiki_webview_0".equals(tag)) {
            return new ActivityWikiWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wiki_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSHOWDIALOGLAYOUT: {
          if ("layout/app_show_dialog_layout_0".equals(tag)) {
            return new AppShowDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_show_dialog_layout is invalid. Received: " + tag);
        }
        // Example trace: layoutId R.layout.common_dialog_layout → local 12 → tag
        // "layout/common_dialog_layout_0" → CommonDialogLayoutBindingImpl. Any other tag throws
        // with that tag in the message.
        case  LAYOUT_COMMONDIALOGLAYOUT: {
          if ("layout/common_dialog_layout_0".equals(tag)) {
            return new CommonDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLEBLACKLAYOUT: {
          if ("layout/common_title_black_layout_0".equals(tag)) {
            return new CommonTitleBlackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_title_black_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLECOLLECTLAYOUT: {
          if ("layout/common_title_collect_layout_0".equals(tag)) {
            return new CommonTitleCollectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_title_collect_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAIXIGODLAYOUT: {
          if ("layout/dialog_caixi_god_layout_0".equals(tag)) {
            return new DialogCaixiGodLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_caixi_god_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUEAGREEMENT: {
          if ("layout/dialogue_agreement_0".equals(tag)) {
            return new DialogueAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogue_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUEIGNOREUPDATE: {
          if ("layout/dialogue_ignore_update_0".equals(tag)) {
            return new DialogueIgnoreUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogue_ignore_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWTYPEITEMLIST: {
          if ("layout/draw_type_item_list_0".equals(tag)) {
            return new DrawTypeItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for draw_type_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWTYPELISTLAYOUT: {
          if ("layout/draw_type_list_layout_0".equals(tag)) {
            return new DrawTypeListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for draw_type_list_layout is invalid. Received: " + tag);
        }
        // Same rule for the loading dialog. The tag must carry the "_0" suffix exactly as listed
        // in InnerLayoutIdLookup, or this case throws.
        case  LAYOUT_LOADINGDIALOGLAYOUT: {
          if ("layout/loading_dialog_layout_0".equals(tag)) {
            return new LoadingDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PGYERUPDATEDIALOGLAYOUT: {
          if ("layout/pgyer_update_dialog_layout_0".equals(tag)) {
            return new PgyerUpdateDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pgyer_update_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWCALENDARSELECTOR: {
          if ("layout/popup_window_calendar_selector_0".equals(tag)) {
            return new PopupWindowCalendarSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_calendar_selector is invalid. Received: " + tag);
        }
        // The solar calendar selector has its own tag string. A view inflated from the plain
        // calendar selector layout, passed in with this layoutId, is rejected by the check below.
        case  LAYOUT_POPUPWINDOWCALENDARSELECTORSOLAR: {
          if ("layout/popup_window_calendar_selector_solar_0".equals(tag)) {
            return new PopupWindowCalendarSelectorSolarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_calendar_selector_solar is invalid. Received: " + tag);
        }
        case  LAYOUT_RULERDIALOGLAYOUT: {
          if ("layout/ruler_dialog_layout_0".equals(tag)) {
            return new RulerDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ruler_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEDIALOGLAYOUT: {
          if ("layout/update_dialog_layout_0".equals(tag)) {
            return new UpdateDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_dialog_layout is invalid. Received: " + tag);
        }
        // The 301+ cases follow the same pattern: one exact tag check, then construct the binding
        // or throw.
        case  LAYOUT_ACTIVITYWIKIWEBVIEWLOADING: {
          if ("layout/activity_wiki_webview_loading_0".equals(tag)) {
            return new ActivityWikiWebviewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wiki_webview_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEBVIEWLOADING: {
          if ("layout/activity_common_webview_loading_0".equals(tag)) {
            return new ActivityCommonWebviewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_webview_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONFULLWEBVIEWLOADING: {
          if ("layout/activity_common_full_webview_loading_0".equals(tag)) {
            return new ActivityCommonFullWebviewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_full_webview_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIKIWEBVIEWCAT: {
          if ("layout/activity_wiki_webview_cat_0".equals(tag)) {
            return new ActivityWikiWebviewCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wiki_webview_cat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWWEBVIEWX5NOAD: {
          if ("layout/activity_new_webview_x5_noad_0".equals(tag)) {
            return new ActivityNewWebviewX5NoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_webview_x5_noad is invalid. Received: " + tag);
        }
        // Last case. A new layout needs a case like this one, or its local id would fall through
        // to the final return null.
        case  LAYOUT_ACTIVITYTHEMEFULLWEBVIEW: {
          if ("layout/activity_theme_full_webview_0".equals(tag)) {
            return new ActivityThemeFullWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theme_full_webview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP. Every registered local
    // id returns or throws inside its case.
    return null;
  }

  /**
   * Maps a root-view tag back to its layout resource id, returning 0 for a null or unknown tag.
   * Example: "layout/loading_dialog_layout_0" gives R.layout.loading_dialog_layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup. The map holds no null key, so the lookup would
    // also give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing tag. Unboxing that directly would throw
    // NullPointerException, so null is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout whose binding spans several root views. It returns null for a null or
   * empty array and for unregistered layouts. For a registered layout it first requires views[0]
   * to have a tag, then returns null because the switch has no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps binding-variable ids to their names for convertBrIdToString. It holds a single entry, id
   * 0 → "_all", and its initial capacity is 1.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps a root-view tag string to its R.layout resource id for getLayoutId. The keys must be
   * exactly the literals that getDataBinder compares against, including the "_0" suffix. The 25 is
   * an initial capacity; the HashMap grows as the 31 puts go in.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the same resource
      // id registered in INTERNAL_LAYOUT_ID_LOOKUP. That keeps tag → id → local constant
      // consistent for each layout.
      sKeys.put("layout/activity_bottom_webview_0", R.layout.activity_bottom_webview);
      sKeys.put("layout/activity_common_webview_0", R.layout.activity_common_webview);
      sKeys.put("layout/activity_game_full_webview_0", R.layout.activity_game_full_webview);
      sKeys.put("layout/activity_game_webview_0", R.layout.activity_game_webview);
      sKeys.put("layout/activity_new_webview_0", R.layout.activity_new_webview);
      sKeys.put("layout/activity_new_webview_full_0", R.layout.activity_new_webview_full);
      sKeys.put("layout/activity_new_webview_x5_0", R.layout.activity_new_webview_x5);
      sKeys.put("layout/activity_sence_webview_0", R.layout.activity_sence_webview);
      sKeys.put("layout/activity_wiki_full_webview_0", R.layout.activity_wiki_full_webview);
      sKeys.put("layout/activity_wiki_webview_0", R.layout.activity_wiki_webview);
      sKeys.put("layout/app_show_dialog_layout_0", R.layout.app_show_dialog_layout);
      sKeys.put("layout/common_dialog_layout_0", R.layout.common_dialog_layout);
      sKeys.put("layout/common_title_black_layout_0", R.layout.common_title_black_layout);
      sKeys.put("layout/common_title_collect_layout_0", R.layout.common_title_collect_layout);
      sKeys.put("layout/dialog_caixi_god_layout_0", R.layout.dialog_caixi_god_layout);
      sKeys.put("layout/dialogue_agreement_0", R.layout.dialogue_agreement);
      sKeys.put("layout/dialogue_ignore_update_0", R.layout.dialogue_ignore_update);
      sKeys.put("layout/draw_type_item_list_0", R.layout.draw_type_item_list);
      sKeys.put("layout/draw_type_list_layout_0", R.layout.draw_type_list_layout);
      sKeys.put("layout/loading_dialog_layout_0", R.layout.loading_dialog_layout);
      sKeys.put("layout/pgyer_update_dialog_layout_0", R.layout.pgyer_update_dialog_layout);
      sKeys.put("layout/popup_window_calendar_selector_0", R.layout.popup_window_calendar_selector);
      sKeys.put("layout/popup_window_calendar_selector_solar_0", R.layout.popup_window_calendar_selector_solar);
      sKeys.put("layout/ruler_dialog_layout_0", R.layout.ruler_dialog_layout);
      sKeys.put("layout/update_dialog_layout_0", R.layout.update_dialog_layout);
      // The six later layouts also need a tag entry here. Without one, getLayoutId returns 0 for
      // their tags even though getDataBinder still accepts them.
      sKeys.put("layout/activity_wiki_webview_loading_0", R.layout.activity_wiki_webview_loading);
      sKeys.put("layout/activity_common_webview_loading_0", R.layout.activity_common_webview_loading);
      sKeys.put("layout/activity_common_full_webview_loading_0", R.layout.activity_common_full_webview_loading);
      sKeys.put("layout/activity_wiki_webview_cat_0", R.layout.activity_wiki_webview_cat);
      sKeys.put("layout/activity_new_webview_x5_noad_0", R.layout.activity_new_webview_x5_noad);
      // Last key, giving 31 tags in total, one for each layout registered in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_theme_full_webview_0", R.layout.activity_theme_full_webview);
    }
  }
}
