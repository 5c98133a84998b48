/*
 * Checks the boxed circle-tile adapter on its own. It is attached to a RecyclerView inside a bare
 * Activity with two entries, one shown and one hidden. The test compares each tile's label and
 * background resource, then clicks both tiles. The hidden tile must only toast and must leave the
 * selected entry in SensorUtils unchanged. The shown tile must make its own entry the selected
 * one.
 */
package com.caldatra.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.R;
import com.caldatra.base.model.SensorEntity;
import com.caldatra.base.utils.SensorUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The boxed circle tiles (no caller in the running program): colour by cloud flag, hidden tools. */
@RunWith(RobolectricTestRunner.class)
public class CircleTilesTest {

    @Test
    public void tilesShowTheirNamesOnTheirCloudColourAndAHiddenToolOnlyTellsItIsUnavailable() {
        // A plain Activity is enough as host, because the adapter needs only a context and a
        // RecyclerView to bind into.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<SensorEntity> tools = new ArrayList<>();
        // The two entries differ in their sixth and eighth constructor arguments (1 and 1 against
        // 0 and 0). The assertions below expect the first to show its name on the blue drawable
        // and the second to show a blank label on the grey one.
        tools.add(new SensorEntity(1, R.drawable.corners_rectange_color_blue, "指南针", "/spirit/CompassActivity", 0, 1, "", 1, 0, ""));
        tools.add(new SensorEntity(2, R.drawable.corners_rectange_color_blue, "水平仪", "/spirit/LevelActivity", 0, 0, "", 0, 0, ""));
        SensorCircleListViewAdapterOneBox adapter = new SensorCircleListViewAdapterOneBox();
        adapter.setList(tools);
        RecyclerView grid = new RecyclerView(host);
        grid.setLayoutManager(new GridLayoutManager(host, 3));
        grid.setAdapter(adapter);
        host.setContentView(grid);
        // Idling the main looper runs the layout pass. With three columns, both tiles sit in the
        // first row, so both holders exist.
        shadowOf(Looper.getMainLooper()).idle();

        View shown = grid.findViewHolderForAdapterPosition(0).itemView;
        View hidden = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("指南针", ((TextView) shown.findViewById(R.id.textView)).getText().toString());
        assertEquals(R.drawable.corners_rectange_color_blue, background(shown));
        assertEquals("", ((TextView) hidden.findViewById(R.id.textView)).getText().toString());
        assertEquals(R.drawable.corners_rectange_color_gery, background(hidden));

        // SensorUtils is a process-wide singleton and may hold an entry from earlier, so the value
        // before the click is recorded and compared by identity.
        SensorEntity before = SensorUtils.getInstance().getSensorEntity();
        hidden.findViewById(R.id.root_view).performClick();
        assertEquals("功能暂时不可用", ShadowToast.getTextOfLatestToast());
        assertSame(before, SensorUtils.getInstance().getSensorEntity());
        shown.findViewById(R.id.root_view).performClick();
        assertSame(tools.get(0), SensorUtils.getInstance().getSensorEntity());
    }

    /**
     * Reads back the resource id the tile's background drawable was created from, so colours are
     * compared by drawable resource, not by pixels.
     */
    private static int background(View tile) {
        ImageView bg = tile.findViewById(R.id.image_view_bg);
        return shadowOf(bg.getDrawable()).getCreatedFromResId();
    }
}
