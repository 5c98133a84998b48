/*
 * Tests the battery screen by sending ACTION_BATTERY_CHANGED intents through the Robolectric
 * application and reading the bound views. openFromTile opens the screen the way its tile does: it
 * places the tool named 电池 into the SensorUtils singleton, first filling that singleton's list
 * through ToolUtils if it is empty, and then builds the activity. One test sends a sticky
 * broadcast before the screen opens, so the screen must pick up the stored intent. The other sends
 * a plain broadcast after the screen opens, which only a receiver that is already live can see.
 */
package com.caldatra.spirit.tools;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.caldatra.assistant.utils.ToolUtils;
import com.caldatra.base.model.SensorEntity;
import com.caldatra.base.utils.SensorUtils;
import com.caldatra.spirit.databinding.ActivityBatteryBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The battery tile's screen shows what the host's battery broadcast says. */
@RunWith(RobolectricTestRunner.class)
public class BatteryActivityTest {

    /**
     * The application context, which sends the broadcasts the screen receives.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** What the «电池» tile does: hands its tool over, then opens the screen. */
    private BatteryActivity openFromTile() {
        // The list lives in a process-wide singleton that an earlier test may already have filled,
        // so setList runs only when the list is empty.
        if (SensorUtils.getInstance().getArrayList1().isEmpty()) {
            ToolUtils.Companion.setList();
        }
        for (SensorEntity tool : SensorUtils.getInstance().getArrayList1()) {
            // When more than one tool has this name, the last match is the one kept.
            if (tool.getName().equals("电池")) {
                SensorUtils.getInstance().setSensorEntity(tool);
            }
        }
        BatteryActivity screen = Robolectric.buildActivity(BatteryActivity.class).setup().get();
        // Runs whatever setup posted to the main looper before any view is read.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void showsTheBatteryOfTheHost() {
        // A sticky broadcast is kept after it is sent, so a receiver registered later still gets
        // it.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4012).putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        ActivityBatteryBinding screen = openFromTile().binding;

        assertEquals("电池", screen.commonTitleLayout.titleTv.getText().toString());
        // Level 45 out of scale 100 shows as 45%.
        assertEquals("45%", screen.batteryPercent.getText().toString());
        assertEquals("45", screen.levelInfo.getText().toString());
        assertEquals("100", screen.scaleInfo.getText().toString());
        assertEquals("4012mV", screen.voltageInfo.getText().toString());
        // The temperature extra is in tenths of a degree, so 312 shows as 31.2℃.
        assertEquals("31.2℃", screen.temperatureInfo.getText().toString());
        assertEquals("Li-ion", screen.technologyInfo.getText().toString());
        assertEquals("充电中", screen.statusInfo.getText().toString());
        assertEquals("良好", screen.healthInfo.getText().toString());
        assertEquals("USB", screen.pluggedInfo.getText().toString());
    }

    @Test
    public void aBroadcastWithoutScaleCountsOutOfAHundredAndUnpluggedShowsNoSource() {
        ActivityBatteryBinding screen = openFromTile().binding;
        // This intent has no scale extra, and a level of 80 must still show as 80%, so a missing
        // scale counts as 100.
        context.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        // A plain broadcast reaches the receiver only once the main looper runs.
        ShadowLooper.idleMainLooper();

        assertEquals("80%", screen.batteryPercent.getText().toString());
        assertEquals("放电中", screen.statusInfo.getText().toString());
        // With no plugged extra, the source field is left empty.
        assertEquals("", screen.pluggedInfo.getText().toString());
    }
}
