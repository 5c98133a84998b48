/*
 * Builds the phone-info screen on a host faked through Robolectric shadows: cameras, a sticky
 * battery broadcast, the music volume, and the maker and model. It then reads back the text each
 * list section shows. The open helper builds the activity, lets the main looper run and checks the
 * title before handing back the binding. The rows helper reads every row of a section's adapter in
 * order. The second test sets nothing up, to check the empty and unknown cases.
 */
package com.caldatra.spirit.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.R;
import com.caldatra.spirit.databinding.ActivityPhoneInfoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The phone-info screen (no caller in the app yet) lists what the host tells of itself. */
@RunWith(RobolectricTestRunner.class)
public class PhoneInfoActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void listsTheCamerasBatteryVolumesAndMakerOfTheHost() {
        // The back camera has a flash and the front one has none, so the two camera rows differ
        // only in facing and flash.
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, true);
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT, false);
        // Battery state comes from the sticky ACTION_BATTERY_CHANGED broadcast, so it is sent
        // before the screen opens; temperature 405 is in tenths of a degree and shows as 40.5℃,
        // and level 30 of scale 100 shows as 30%.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 30).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-poly").putExtra(BatteryManager.EXTRA_TEMPERATURE, 405));
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
        // The maker and model are the Build fields that the shadow sets.
        ShadowBuild.setManufacturer("Caldatra");
        ShadowBuild.setModel("T1");

        ActivityPhoneInfoBinding screen = open();

        // Each camera gives a facing-and-flash row, then a formats row; the formats stay empty
        // because these characteristics set only facing and flash.
        assertEquals(Arrays.asList("摄像头位置：后置    是否有闪光灯：true", "照片支持的格式：",
                "摄像头位置：前置    是否有闪光灯：false", "照片支持的格式："), rows(screen.recyclerView4));
        assertEquals(Arrays.asList("电池电量：30%    电池健康状况：过热", "电池充电方式：交流电    电池状态：充电中",
                "电池的技术制造：Li-poly    电池温度：40.5℃"), rows(screen.recyclerView7));
        // Index 1 is the music-volume row, where 9 is the volume set above and 15 is the maximum
        // the test expects the audio shadow to give for that stream.
        assertEquals("当前媒体音量：9    最大媒体音量：15", rows(screen.recyclerView6).get(1));
        assertEquals("硬件厂商：Caldatra    手机型号：T1", rows(screen.recyclerView8).get(4));
    }

    @Test
    public void aHostWithoutCamerasOrBatteryNewsShowsNoCameraAndAnUnknownBattery() {
        ActivityPhoneInfoBinding screen = open();

        // With no cameras the camera section gets no adapter at all, rather than an empty one.
        assertNull(screen.recyclerView4.getAdapter());
        // With no battery broadcast, both the level and the health show as unknown.
        assertEquals("电池电量：未知    电池健康状况：未知", rows(screen.recyclerView7).get(0));
    }

    private static ActivityPhoneInfoBinding open() {
        PhoneInfoActivity screen = Robolectric.buildActivity(PhoneInfoActivity.class).setup().get();
        // Idling runs the work the screen posted during setup before the title and lists are read.
        ShadowLooper.idleMainLooper();
        assertEquals("手机信息", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
        return screen.binding;
    }

    private void addCamera(String id, int facing, boolean flash) {
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).addCamera(id, camera);
    }

    /** The texts of a section's rows, as they are shown. */
    private static List<String> rows(RecyclerView section) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < section.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition finds only rows that have been laid out, so this
            // relies on every row of the section being laid out; a missing holder would throw
            // here.
            TextView row = section.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.textView);
            rows.add(row.getText().toString());
        }
        return rows;
    }
}
