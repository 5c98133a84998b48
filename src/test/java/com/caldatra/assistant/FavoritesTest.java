/*
 * Tests the favourites on the first tab. The heart on a tool's screen saves or removes the tool
 * through the preference singletons, and the first tab shows the change only after
 * TestProcess.restart and a new MainActivity, as after a new process. openLightTool copies what a
 * tile click does: it selects the tool's entry in SensorUtils, then builds LightActivity. The drag
 * test moves the first of two favourites below the second through the item-touch callback and
 * reads the order back from a fresh singleton.
 */
package com.caldatra.assistant;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.R;
import com.caldatra.TestProcess;
import com.caldatra.TestRoutes;
import com.caldatra.assistant.utils.ToolUtils;
import com.caldatra.base.model.SensorEntity;
import com.caldatra.base.utils.SensorUtils;
import com.caldatra.base.utils.ShareMyToolUtils;
import com.caldatra.base.widget.helper.ItemTouchHelperAdapter;
import com.caldatra.base.widget.helper.SimpleItemTouchHelperCallback;
import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.spirit.sensor.LightActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    /**
     * Each test starts with ARouter pointed at its own Application and with no preference
     * singleton still holding an earlier test's Application.
     */
    @Before
    public void freshApp() {
        TestRoutes.useThisTestsApplication();
        TestProcess.restart();
    }

    /** What a tile does before it opens its tool: hands the tool's entry over. */
    private static LightActivity openLightTool() {
        // SensorUtils is not among the singletons TestProcess clears, so its list can already be
        // filled from an earlier test; it is filled only when empty.
        if (SensorUtils.getInstance().getArrayList1().isEmpty()) {
            ToolUtils.Companion.setList();
        }
        for (SensorEntity tool : SensorUtils.getInstance().getArrayList1()) {
            // The loop does not break, so the last entry with that name is selected; if none
            // matches, the selected entry stays as it was.
            if (tool.getName().equals("光线传感器")) {
                SensorUtils.getInstance().setSensorEntity(tool);
            }
        }
        return Robolectric.buildActivity(LightActivity.class).setup().get();
    }

    /** The favourites grid of the first tab after a restart of the app. */
    private static RecyclerView favoritesAfterRestart() {
        // Restarting before the build makes MainActivity read the saved favourites instead of an
        // in-memory list left from before.
        TestProcess.restart();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first child of the ViewPager is taken as the first tab's page.
        return main.getBinding().viewPager.getChildAt(0).findViewById(R.id.recyclerView);
    }

    @Test
    public void theHeartAddsTheToolToTheFirstTabAndRemovesIt() {
        ColorImageView heart = openLightTool().findViewById(com.caldatra.base.R.id.right_btn);
        // getColorDrawable returns the drawable name; the border form means the tool is not yet a
        // favourite, and a click switches it to the filled form.
        assertEquals("favorite_border", heart.getColorDrawable());
        heart.performClick();
        assertEquals("favorite", heart.getColorDrawable());

        RecyclerView favorites = favoritesAfterRestart();
        assertEquals(View.VISIBLE, favorites.getVisibility());
        assertEquals(1, favorites.getAdapter().getItemCount());

        heart = openLightTool().findViewById(com.caldatra.base.R.id.right_btn);
        assertEquals("favorite", heart.getColorDrawable());
        heart.performClick();
        // Removing the only favourite hides the grid with GONE instead of showing it empty.
        assertEquals(View.GONE, favoritesAfterRestart().getVisibility());
    }

    @Test
    public void draggingAFavoriteKeepsTheNewOrder() {
        if (SensorUtils.getInstance().getArrayList1().isEmpty()) {
            ToolUtils.Companion.setList();
        }
        List<SensorEntity> tools = SensorUtils.getInstance().getArrayList1();
        // The first two tools are saved as favourites, copied into a new list so that the stored
        // list is not a view over the tool list.
        ShareMyToolUtils.getInstance().setMyTools(new ArrayList<>(tools.subList(0, 2)));
        RecyclerView favorites = favoritesAfterRestart();
        // Idling lets the grid lay out, so that holders exist at positions 0 and 1 for the move.
        ShadowLooper.idleMainLooper();

        // onMove with the holders at 0 and 1 hands the move to the adapter. The assertions below
        // expect the order to be saved: a favourites list of A then B reads back as B then A.
        new SimpleItemTouchHelperCallback((ItemTouchHelperAdapter) favorites.getAdapter()).onMove(favorites,
                favorites.findViewHolderForAdapterPosition(0), favorites.findViewHolderForAdapterPosition(1));
        // Dropping the singletons makes getMyTools read the stored order again, not the list the
        // adapter changed in memory.
        TestProcess.restart();
        List<SensorEntity> mine = ShareMyToolUtils.getInstance().getMyTools();
        assertEquals(tools.get(1).getName(), mine.get(0).getName());
        assertEquals(tools.get(0).getName(), mine.get(1).getName());
    }
}
