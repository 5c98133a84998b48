/*
 * Seeds Robolectric's Build fields, StatFs for the data directory, ActivityManager memory info and
 * a sticky battery broadcast. It then attaches the fragment to a bare FragmentActivity and reads
 * its text views. Each seeded value is chosen so its label shows a predictable figure. The battery
 * card is clicked last to check the implicit intent it starts and the route recorded in
 * SensorUtils.
 */
package com.caldatra.spirit.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.BatteryManager;
import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caldatra.base.utils.SensorUtils;
import com.caldatra.spirit.R;
import com.caldatra.spirit.tools.BatteryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

/** The device page (no caller in the app yet) shows the host's phone, storage, memory and battery. */
@RunWith(RobolectricTestRunner.class)
public class PhoneFragmentTest {

    /**
     * One gibibyte in bytes, so storage and memory figures come out as whole gigabytes such as
     * 64.0G.
     */
    private static final long GIB = 1024L * 1024 * 1024;
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheHostAndItsBatteryBarOpensTheBatteryScreen() {
        ShadowBuild.setBrand("Caldatra");
        ShadowBuild.setModel("T1");
        // Total blocks are 64 GiB divided by the shadow's block size, and available blocks are 16
        // GiB divided the same way; multiplied back, they give the 64.0G and 16.0G in the storage
        // label.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), (int) (64 * GIB / ShadowStatFs.BLOCK_SIZE), 0,
                (int) (16 * GIB / ShadowStatFs.BLOCK_SIZE));
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 2 * GIB;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // A sticky broadcast stays stored, so the fragment still receives level 60 of scale 100
        // when it registers later; 60/100 shows as 60%.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 60).putExtra(BatteryManager.EXTRA_SCALE, 100));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously so its views exist at once; the looper
        // idle then runs anything it posted.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PhoneFragment()).commitNow();
        ShadowLooper.idleMainLooper();

        assertEquals("手机品牌：Caldatra    手机型号：T1", text(host, R.id.phone_tv1));
        assertTrue(text(host, R.id.phone_tv2).endsWith("是否root：false"));
        assertEquals("存储空间：64.0G\n可用容量：16.0G", text(host, R.id.rom_tv));
        assertTrue(text(host, R.id.memory_tv).endsWith("可用内存：2.0G"));
        assertEquals("电池电量60%", text(host, R.id.battery_tv));
        assertEquals("60%", text(host, R.id.battery_percent));

        host.findViewById(R.id.back_bg3).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        // The click starts an implicit intent whose action is a plain name, and resolving it
        // through the package manager checks that the manifest maps that action to
        // BatteryActivity.
        assertEquals("BatteryActivity", open.getAction());
        ResolveInfo target = context.getPackageManager().resolveActivity(open, 0);
        assertEquals(BatteryActivity.class.getName(), target.activityInfo.name);
        assertEquals("/spirit/BatteryActivity", SensorUtils.getInstance().getSensorEntity().getAroute());
    }

    private static String text(FragmentActivity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }
}
