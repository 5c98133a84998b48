/*
 * Walks every tile of the search tab's catalogue, clicks it, and tries to build the activity the
 * click started. Each failure is collected as a line of text, so one run lists every broken tile
 * instead of stopping at the first. The server, the fresh singletons and the certificate are set
 * up before MainActivity is built. The route context is set after the build and before any tile is
 * clicked.
 */
package com.caldatra.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.TestProcess;
import com.caldatra.TestRoutes;
import com.caldatra.TestSigning;
import com.caldatra.assistant.fragment.second.SearchFragmentIndex;
import com.caldatra.base.R;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Every tile of the search tab's catalogue opens the screen its route or page names, and the screen starts. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @Test
    public void everyTileOpensItsScreen() throws Exception {
        ContentServer.start();
        TestProcess.restart();
        TestSigning.installDebugCertificate();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestRoutes.useThisTestsApplication();
        // Clicking the second radio button switches to the search tab. The idle that follows
        // commits the fragment transaction, so the fragment's view and grid exist when searched
        // for.
        main.getBinding().radioSecond.performClick();
        ShadowLooper.idleMainLooper();
        // The grid stays null if no SearchFragmentIndex is attached, and the test then fails with
        // a NullPointerException at the adapter lookup.
        RecyclerView grid = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchFragmentIndex) {
                grid = f.getView().findViewById(com.caldatra.R.id.recyclerView);
            }
        }
        RecyclerView.Adapter adapter = grid.getAdapter();
        List<String> broken = new ArrayList<>();
        int opened = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each holder is created and bound directly for its position, without scrolling, so
            // tiles beyond the visible part of the grid are covered too; the holder is never
            // attached to the grid.
            RecyclerView.ViewHolder tile = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(tile, i);
            String name = ((android.widget.TextView) tile.itemView.findViewById(R.id.textView)).getText().toString();
            // Clearing the toasts makes the latest toast, if any, belong to this tile's click.
            ShadowToast.reset();
            tile.itemView.findViewById(R.id.root_view).performClick();
            // A tile may start its screen from the activity, or through ARouter from the
            // application context, which records it on the application's shadow, so both places
            // are checked.
            Intent intent = shadowOf(main).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (intent == null) {
                broken.add(name + ": nothing opened " + ShadowToast.getTextOfLatestToast());
                continue;
            }
            // Throwable is caught so that errors thrown while a screen is set up, not only
            // exceptions, become lines in the report.
            try {
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Robolectric.buildActivity(screen, intent).setup();
                ShadowLooper.idleMainLooper();
                opened++;
            } catch (Throwable e) {
                broken.add(name + " " + intent.getComponent().getShortClassName() + ": " + e);
            }
        }
        // Comparing against an empty string puts every broken line in the failure message.
        assertEquals("", String.join("\n", broken));
        // This keeps the test from passing trivially when the catalogue is empty or barely filled.
        assertTrue(opened > 100);
    }
}
