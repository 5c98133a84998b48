/*
 * Resolves an Android layout resource id and its root view into the matching data binding object
 * for this module's eighteen layouts, and answers the other lookups a DataBinderMapper is asked
 * for. Three static tables hold the shared state: layoutIdToCode turns a resource id into a small
 * local code, LayoutTagMap turns a root view tag string back into a resource id, and BrIdLookup
 * turns a binding id into its name. getDataBinder reads the local code, checks the root view tag
 * against the expected string, and only then constructs the binding class. collectDependencies
 * names three further mappers from other packages that sit alongside this one.
 */
package com.caldatra;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatra.R;
import com.caldatra.databinding.ActivityMainBindingImpl;
import com.caldatra.databinding.ActivitySplashBindingImpl;
import com.caldatra.databinding.FragmentEightFragmentBindingImpl;
import com.caldatra.databinding.FragmentFifthIndexBindingImpl;
import com.caldatra.databinding.FragmentFourthIndexBindingImpl;
import com.caldatra.databinding.FragmentIndexDailyBindingImpl;
import com.caldatra.databinding.FragmentIndexMineBindingImpl;
import com.caldatra.databinding.FragmentMainLayoutBindingImpl;
import com.caldatra.databinding.FragmentMineLayoutBindingImpl;
import com.caldatra.databinding.FragmentNineFragmentBindingImpl;
import com.caldatra.databinding.FragmentSearchLayoutBindingImpl;
import com.caldatra.databinding.FragmentSecondLayoutBindingImpl;
import com.caldatra.databinding.FragmentSevenFragmentBindingImpl;
import com.caldatra.databinding.FragmentSixFragmentBindingImpl;
import com.caldatra.databinding.FragmentTenFragmentBindingImpl;
import com.caldatra.databinding.FragmentThirdLayoutBindingImpl;
import com.caldatra.databinding.FragmentHomeLayoutBindingImpl;
import com.caldatra.databinding.FragmentHomePageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The static tables are filled once when the class loads and none of its methods write to them
 * afterwards, so every instance shares the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes used only by the switch in getDataBinder; each must be positive, because a
     * lookup miss returns 0 and the code is tested with > 0, and each must be distinct so one case
     * label serves one layout.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_ACTIVITYSPLASH = 2;
    private static final int LAYOUT_FRAGMENTEIGHTFRAGMENT = 3;
    private static final int LAYOUT_FRAGMENTFIFTHINDEX = 4;
    private static final int LAYOUT_FRAGMENTFOURTHINDEX = 5;
    private static final int LAYOUT_FRAGMENTINDEXDAILY = 6;
    private static final int LAYOUT_FRAGMENTINDEXMINE = 7;
    private static final int LAYOUT_FRAGMENTMAINLAYOUT = 8;
    private static final int LAYOUT_FRAGMENTMINELAYOUT = 9;
    private static final int LAYOUT_FRAGMENTNINEFRAGMENT = 10;
    private static final int LAYOUT_FRAGMENTSEARCHLAYOUT = 11;
    private static final int LAYOUT_FRAGMENTSECONDLAYOUT = 12;
    private static final int LAYOUT_FRAGMENTSEVENFRAGMENT = 13;
    private static final int LAYOUT_FRAGMENTSIXFRAGMENT = 14;
    private static final int LAYOUT_FRAGMENTTENFRAGMENT = 15;
    private static final int LAYOUT_FRAGMENTTHIRDLAYOUT = 16;
    /**
     * The switch matches on the value, not on declaration order, so this code and the next one
     * work as long as they stay positive and differ from every other code.
     */
    private static final int LAYOUT_FRAGMENTHOMELAYOUT = 320;
    private static final int LAYOUT_FRAGMENTHOMEPAGE = 36;

    /**
     * Keyed by R.layout resource id and valued by a local code; SparseIntArray keeps int keys and
     * values unboxed, and the constructor argument is only an initial capacity that grows as
     * entries are added.
     */
    public static final SparseIntArray layoutIdToCode = new SparseIntArray(16);

    static {
        // Every layout added here also needs a case in getDataBinder and an entry in LayoutTagMap,
        // otherwise binding for it falls through to null and getLayoutId returns 0 for its tag.
        layoutIdToCode.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIdToCode.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIdToCode.put(R.layout.fragment_eight_fragment, LAYOUT_FRAGMENTEIGHTFRAGMENT);
        layoutIdToCode.put(R.layout.fragment_fifth_index, LAYOUT_FRAGMENTFIFTHINDEX);
        layoutIdToCode.put(R.layout.fragment_fourth_index, LAYOUT_FRAGMENTFOURTHINDEX);
        layoutIdToCode.put(R.layout.fragment_index_daily, LAYOUT_FRAGMENTINDEXDAILY);
        layoutIdToCode.put(R.layout.fragment_index_mine, LAYOUT_FRAGMENTINDEXMINE);
        layoutIdToCode.put(R.layout.fragment_main_layout, LAYOUT_FRAGMENTMAINLAYOUT);
        layoutIdToCode.put(R.layout.fragment_mine_layout, LAYOUT_FRAGMENTMINELAYOUT);
        layoutIdToCode.put(R.layout.fragment_nine_fragment, LAYOUT_FRAGMENTNINEFRAGMENT);
        layoutIdToCode.put(R.layout.fragment_search_layout, LAYOUT_FRAGMENTSEARCHLAYOUT);
        layoutIdToCode.put(R.layout.fragment_second_layout, LAYOUT_FRAGMENTSECONDLAYOUT);
        layoutIdToCode.put(R.layout.fragment_seven_fragment, LAYOUT_FRAGMENTSEVENFRAGMENT);
        layoutIdToCode.put(R.layout.fragment_six_fragment, LAYOUT_FRAGMENTSIXFRAGMENT);
        layoutIdToCode.put(R.layout.fragment_ten_fragment, LAYOUT_FRAGMENTTENFRAGMENT);
        layoutIdToCode.put(R.layout.fragment_third_layout, LAYOUT_FRAGMENTTHIRDLAYOUT);
        layoutIdToCode.put(R.layout.fragment_home_layout, LAYOUT_FRAGMENTHOMELAYOUT);
        layoutIdToCode.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    }

    /**
     * Returns the binding for a single-root layout: an unknown layout id yields null, while a
     * known id with a missing or mismatched root tag throws instead of returning.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so a layout id not registered
        // above comes back as 0 here.
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        // Zero means the id is not in this mapper's table, and control skips straight to the null
        // return at the end.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Once the layout id is recognised, a null tag is a hard failure rather than a null
            // result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.fragment_home_page maps to code 36, lands in the
            // LAYOUT_FRAGMENTHOMEPAGE case, and succeeds only if the tag equals
            // "layout/fragment_home_page_0".
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // The literal sits on the left of equals, so a tag of any non-String type
                    // simply fails the comparison and reaches the throw below instead of causing a
                    // cast error.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    // Each case ends in either a return or a throw, so no case falls through into
                    // the next.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEIGHTFRAGMENT: {
                    if ("layout/fragment_eight_fragment_0".equals(tag)) {
                        return new FragmentEightFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_eight_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFIFTHINDEX: {
                    if ("layout/fragment_fifth_index_0".equals(tag)) {
                        return new FragmentFifthIndexBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fifth_index is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFOURTHINDEX: {
                    if ("layout/fragment_fourth_index_0".equals(tag)) {
                        return new FragmentFourthIndexBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fourth_index is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINDEXDAILY: {
                    if ("layout/fragment_index_daily_0".equals(tag)) {
                        return new FragmentIndexDailyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_index_daily is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINDEXMINE: {
                    if ("layout/fragment_index_mine_0".equals(tag)) {
                        return new FragmentIndexMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_index_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAINLAYOUT: {
                    if ("layout/fragment_main_layout_0".equals(tag)) {
                        return new FragmentMainLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINELAYOUT: {
                    if ("layout/fragment_mine_layout_0".equals(tag)) {
                        return new FragmentMineLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNINEFRAGMENT: {
                    if ("layout/fragment_nine_fragment_0".equals(tag)) {
                        return new FragmentNineFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_nine_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCHLAYOUT: {
                    if ("layout/fragment_search_layout_0".equals(tag)) {
                        return new FragmentSearchLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSECONDLAYOUT: {
                    if ("layout/fragment_second_layout_0".equals(tag)) {
                        return new FragmentSecondLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_second_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEVENFRAGMENT: {
                    if ("layout/fragment_seven_fragment_0".equals(tag)) {
                        return new FragmentSevenFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_seven_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSIXFRAGMENT: {
                    if ("layout/fragment_six_fragment_0".equals(tag)) {
                        return new FragmentSixFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_six_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTENFRAGMENT: {
                    if ("layout/fragment_ten_fragment_0".equals(tag)) {
                        return new FragmentTenFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ten_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTHIRDLAYOUT: {
                    if ("layout/fragment_third_layout_0".equals(tag)) {
                        return new FragmentThirdLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_third_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMELAYOUT: {
                    if ("layout/fragment_home_layout_0".equals(tag)) {
                        return new FragmentHomeLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMEPAGE: {
                    if ("layout/fragment_home_page_0".equals(tag)) {
                        return new FragmentHomePageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layout ids absent from layoutIdToCode; every code stored there has a
        // matching case above.
        return null;
    }

    /**
     * Variant taking the root views as an array; only views[0] is inspected for a tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns before any lookup, so views[0] below is read only when at
        // least one view exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a known layout, a missing tag on the first view throws the same RuntimeException
            // as the single-view method.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root view tag string to its R.layout id, with 0 meaning no match.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unboxing happens only after the null check, so an unknown tag such as "layout/other_0"
        // returns 0 instead of throwing a NullPointerException.
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so any id other than 0 yields null and
        // id 0 yields "_all".
        String tmpVal = BrIdLookup.brIdToName.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below; each call builds fresh
        // instances rather than reusing earlier ones.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // Fully qualified names are needed because each of these classes shares the simple name
        // DataBinderMapperImpl with this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.caldatra.base.DataBinderMapperImpl());
        result.add(new com.caldatra.spirit.DataBinderMapperImpl());
        return result;
    }

    /**
     * Kept in a nested class, so its table is filled when the class is first touched, which
     * convertBrIdToString does on its first call.
     */
    public static class BrIdLookup {
        public static final SparseArray<String> brIdToName = new SparseArray<String>(1);

        static {
            // Only id 0 is registered, so this is the single name convertBrIdToString can return.
            brIdToName.put(0, "_all");
        }
    }

    /**
     * Maps each root tag string to the same R.layout ids used as keys in layoutIdToCode, and is
     * loaded when getLayoutId first reads it.
     */
    public static class LayoutTagMap {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(16);

        static {
            // Keys must match, character for character, the strings getDataBinder compares tags
            // against, including the _0 suffix every tag here carries.
            tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
            tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
            tagToLayoutId.put("layout/fragment_eight_fragment_0", R.layout.fragment_eight_fragment);
            tagToLayoutId.put("layout/fragment_fifth_index_0", R.layout.fragment_fifth_index);
            tagToLayoutId.put("layout/fragment_fourth_index_0", R.layout.fragment_fourth_index);
            tagToLayoutId.put("layout/fragment_index_daily_0", R.layout.fragment_index_daily);
            tagToLayoutId.put("layout/fragment_index_mine_0", R.layout.fragment_index_mine);
            tagToLayoutId.put("layout/fragment_main_layout_0", R.layout.fragment_main_layout);
            tagToLayoutId.put("layout/fragment_mine_layout_0", R.layout.fragment_mine_layout);
            tagToLayoutId.put("layout/fragment_nine_fragment_0", R.layout.fragment_nine_fragment);
            tagToLayoutId.put("layout/fragment_search_layout_0", R.layout.fragment_search_layout);
            tagToLayoutId.put("layout/fragment_second_layout_0", R.layout.fragment_second_layout);
            tagToLayoutId.put("layout/fragment_seven_fragment_0", R.layout.fragment_seven_fragment);
            tagToLayoutId.put("layout/fragment_six_fragment_0", R.layout.fragment_six_fragment);
            tagToLayoutId.put("layout/fragment_ten_fragment_0", R.layout.fragment_ten_fragment);
            tagToLayoutId.put("layout/fragment_third_layout_0", R.layout.fragment_third_layout);
            tagToLayoutId.put("layout/fragment_home_layout_0", R.layout.fragment_home_layout);
            tagToLayoutId.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
        }
    }
}
