/*
 * Seeds Robolectric's WifiManager with two scan results before each test, then builds the scan
 * screen and taps its scan button through scan(). With location and Wi-Fi state permissions
 * granted, the results become list rows and tapping a row opens a details dialog. Without them,
 * the screen keeps its prompt and sets no adapter.
 */
package com.caldatra.spirit.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.spirit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowScanResult;

import java.util.Arrays;

/** The Wi-Fi scan screen (no caller in the app yet) lists the host's scan results; a tap shows one. */
@RunWith(RobolectricTestRunner.class)
public class WifiScanActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void twoNetworksAround() {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // One named WPA2 network at -45 dBm on 2437 MHz and one with an empty SSID at -80 dBm on
        // 5180 MHz, so both the normal display and the hidden-network display are covered.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Home", "aa:bb:cc:00:00:01", "[WPA2-PSK-CCMP][ESS]", -45, 2437),
                ShadowScanResult.newInstance("", "aa:bb:cc:00:00:02", "[ESS]", -80, 5180)));
    }

    @Test
    public void listsTheNetworksFoundAndShowsTheDetailsOfOne() {
        // Permissions are granted on the application before the screen is built, so the scan the
        // button starts can go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        WifiScanActivity screen = scan();

        assertEquals("发现2个WiFi热点", screen.binding.resultText.getText().toString());
        RecyclerView list = screen.binding.scanList;
        assertEquals("Home", text(item(list, 0), com.caldatra.base.R.id.nameTv));
        assertEquals("aa:bb:cc:00:00:01", text(item(list, 0), com.caldatra.base.R.id.ipTv));
        // An empty SSID is listed under the hidden-Wi-Fi label rather than as a blank name.
        assertEquals("隐藏wifi", text(item(list, 1), com.caldatra.base.R.id.nameTv));

        item(list, 1).performClick();
        // Idling lets any work posted by the row click finish before the latest dialog is read.
        ShadowLooper.idleMainLooper();
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("名称: 隐藏wifi", text(details.getWindow().getDecorView(), R.id.dialogContent1));
        assertEquals("加密方式：[ESS]", text(details.getWindow().getDecorView(), R.id.dialogContent3));
        assertEquals("信号强度：-80 dBm", text(details.getWindow().getDecorView(), R.id.dialogContent4));
        // 5180 MHz is labelled as the 5g band, while capabilities, level and frequency appear as
        // the scan gave them.
        assertEquals("信号频率：5180 MHZ (5g)", text(details.getWindow().getDecorView(), R.id.dialogContent5));
    }

    @Test
    public void withoutTheLocationPermissionNothingIsListed() {
        WifiScanActivity screen = scan();

        assertEquals("点击按钮扫描附近的WiFi热点", screen.binding.resultText.getText().toString());
        // With no permission granted the screen sets no adapter at all, so the list has nothing to
        // show.
        assertEquals(null, screen.binding.scanList.getAdapter());
    }

    private static WifiScanActivity scan() {
        WifiScanActivity screen = Robolectric.buildActivity(WifiScanActivity.class).setup().get();
        // The scan runs on the button tap, not at setup, so the looper is idled afterwards to let
        // the result handling run.
        screen.binding.scanButton.performClick();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static View item(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
