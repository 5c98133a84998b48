/*
 * Drives two tab-and-ViewPager fragments inside a bare FragmentActivity, where a tab click or an
 * EventBus post moves the pager. shown fetches a page fragment from the adapter and checks that it
 * is attached with a view. assertTab reads a tab's background resource and text colour. Each test
 * idles the main looper after every action so page changes and event delivery settle before the
 * checks, and removes its fragment at the end.
 */
package com.caldatra.assistant.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.caldatra.R;
import com.caldatra.assistant.fragment.main.HomeFragment;
import com.caldatra.assistant.fragment.main.HomePageFragment;
import com.caldatra.assistant.fragment.main.MineIndexFragment;
import com.caldatra.assistant.utils.ToolUtils;
import com.caldatra.base.event.ChangeEvent;
import com.caldatra.base.event.TabChangeEvent;
import com.caldatra.base.utils.SensorUtils;
import com.caldatra.base.viewpager.FragmentViewPagerAdapter;
import com.caldatra.spirit.fragment.CalendarFragment;
import com.caldatra.spirit.fragment.PhoneFragment;
import com.caldatra.spirit.fragment.SettingFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** The older pagers (unreached: hosted by their class), turned by their tabs and by events. */
@RunWith(RobolectricTestRunner.class)
public class OlderPagersTest {

    @Test
    public void minePagerShowsCalendarPhoneAndSettingsByItsTabsAndByAChangeEvent() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment pager = addMinePager(host);
        ViewPager viewPager = pager.getView().findViewById(R.id.view_pager);
        assertEquals(0, viewPager.getCurrentItem());
        assertTrue(shown(pager, 0) instanceof CalendarFragment);

        pager.getView().findViewById(R.id.type_3).performClick();
        // Idling lets the click's page change and the fragment transactions it causes run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, viewPager.getCurrentItem());
        assertTrue(shown(pager, 2) instanceof SettingFragment);
        assertTab(pager, R.id.type_3, true);
        assertTab(pager, R.id.type_1, false);

        // ChangeEvent carries the page index; 1 selects the phone page.
        EventBus.getDefault().post(new ChangeEvent<Void>(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, viewPager.getCurrentItem());
        assertTrue(shown(pager, 1) instanceof PhoneFragment);
        assertTab(pager, R.id.type_2, true);
        // An index past the pages is passed on unchecked; the pager stops at its last page.
        EventBus.getDefault().post(new ChangeEvent<Void>(7));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, viewPager.getCurrentItem());
        // commitNow runs the removal at once, so the registration check that follows sees the
        // fragment already gone.
        host.getSupportFragmentManager().beginTransaction().remove(pager).commitNow();
        assertTrue(!EventBus.getDefault().isRegistered(pager));
    }

    @Test
    public void minePagerKeepsItsThreePagesWhenItsViewIsBuiltAgain() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment pager = addMinePager(host);
        // Detaching and reattaching destroys the view and builds it again on the same fragment
        // instance. The new pager must still list exactly three pages and still turn by its tabs.
        host.getSupportFragmentManager().beginTransaction().detach(pager).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(pager).commitNow();

        ViewPager viewPager = pager.getView().findViewById(R.id.view_pager);
        assertEquals(3, viewPager.getAdapter().getCount());
        pager.getView().findViewById(R.id.type_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, viewPager.getCurrentItem());
        assertTrue(shown(pager, 2) instanceof SettingFragment);
        host.getSupportFragmentManager().beginTransaction().remove(pager).commitNow();
    }

    @Test
    public void homePagerShowsCalendarAndFavouritesAndSendsAnyOtherTabIndexToItsSecondPage() {
        // ToolUtils.Companion.setList runs only when SensorUtils' first list is empty, so a
        // process that already filled it does not fill it again.
        if (SensorUtils.getInstance().getArrayList1().isEmpty()) {
            ToolUtils.Companion.setList();
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomePageFragment pager = new HomePageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pager).commitNow();
        ViewPager viewPager = pager.getView().findViewById(R.id.view_pager);
        assertTrue(shown(pager, 0) instanceof HomeFragment);

        pager.getView().findViewById(R.id.type_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, viewPager.getCurrentItem());
        assertTrue(shown(pager, 1) instanceof MineIndexFragment);
        assertTab(pager, R.id.type_2, true);

        // Index 0 returns to the first page and moves the coloured background back to the first
        // tab.
        EventBus.getDefault().post(new TabChangeEvent(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, viewPager.getCurrentItem());
        assertTab(pager, R.id.type_1, true);
        assertTab(pager, R.id.type_2, false);
        EventBus.getDefault().post(new TabChangeEvent(5));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, viewPager.getCurrentItem());
        host.getSupportFragmentManager().beginTransaction().remove(pager).commitNow();
    }

    /** The mine pager added to [host], its phone page reading the host's storage and memory. */
    private static MineFragment addMinePager(FragmentActivity host) {
        // Registers the data directory with 1000 blocks, 0 free and 250 available. Available
        // memory is set to 1 << 30 = 1,073,741,824 bytes, for the phone page to read.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 0, 250);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        MineFragment pager = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pager).commitNow();
        return pager;
    }

    /** The page the pager shows at [page], once it is added with its view. */
    private static Fragment shown(Fragment pager, int page) {
        // Idles first so pending transactions have added the page before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager viewPager = pager.getView().findViewById(R.id.view_pager);
        // Cast to FragmentViewPagerAdapter to reach getItem; the fragment must be both added and
        // given a view, that is, actually on screen.
        Fragment fragment = ((FragmentViewPagerAdapter) viewPager.getAdapter()).getItem(page);
        assertTrue(fragment.isAdded() && fragment.getView() != null);
        return fragment;
    }

    /** A selected tab carries a coloured background; an unselected one the clear background. */
    private static void assertTab(Fragment pager, int id, boolean selected) {
        View tab = pager.getView().findViewById(id);
        // getCreatedFromResId gives the drawable resource the background came from; any resource
        // other than the clear one counts as selected.
        int background = shadowOf(tab.getBackground()).getCreatedFromResId();
        assertEquals(selected, background != com.caldatra.base.R.drawable.corners_translate_bg);
        // the page is white: an unselected label is black, a selected one white on its coloured ground
        assertEquals(selected ? Color.WHITE : Color.BLACK, ((TextView) tab).getCurrentTextColor());
    }
}
