/*
 * Runs the Wi-Fi Direct screen with a shadow that counts discoverPeers calls. The test feeds the
 * screen the two broadcasts the system would send: a peers change carrying a device list, and a
 * connection change. It then checks the listed names, the rescan button, and the group facts the
 * screen reads from the connection info bound to its own channel. Each broadcast is delivered only
 * when the main looper is idled.
 */
package com.caldatra.spirit.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Parcel;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiP2pManager;

import java.net.InetAddress;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/** The Wi-Fi Direct screen (no caller in the app yet) lists the host's peers, searches again on a tap and hears its group. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WifiDetectActivityTest.DiscoveringWifiP2pManager.class)
public class WifiDetectActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void hearsThePeersFoundAndTheGroupJoined() {
        // The counter is static and outlives a single test, so it is reset before the screen's
        // setup triggers the first discovery.
        DiscoveringWifiP2pManager.discoveries = 0;
        WifiDetectActivity screen = Robolectric.buildActivity(WifiDetectActivity.class).setup().get();
        assertEquals("WiFi直连", screen.binding.title.titleTv.getText().toString());
        // Building the screen starts one discovery, so the count is 1 before any tap.
        assertEquals(1, DiscoveringWifiP2pManager.discoveries);

        context.sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
                .putExtra(WifiP2pManager.EXTRA_P2P_DEVICE_LIST, peers("Phone A", "Tablet B")));
        ShadowLooper.idleMainLooper();
        assertEquals("发现2个WiFi直连设备", screen.binding.tvResult.getText().toString());
        // the system's list keeps the devices by address, in no set order
        assertEquals(Set.of("Phone A", "Tablet B"), IntStream.range(0, 2).mapToObj(i -> ((TextView) screen.binding.lvScan
                .findViewHolderForAdapterPosition(i).itemView.findViewById(com.caldatra.base.R.id.textView)).getText().toString())
                .collect(Collectors.toSet()));
        screen.binding.btnScan.performClick();
        // The scan button starts a second discovery, bringing the count to 2.
        assertEquals(2, DiscoveringWifiP2pManager.discoveries);

        WifiP2pInfo group = new WifiP2pInfo();
        group.groupFormed = true;
        group.isGroupOwner = false;
        group.groupOwnerAddress = InetAddress.getLoopbackAddress();
        // The connection info is bound to the screen's own channel, so the screen finds it when
        // the connection broadcast makes it ask.
        shadowOf((WifiP2pManager) context.getSystemService(Context.WIFI_P2P_SERVICE)).setConnectionInfo(screen.getChannel(), group);
        context.sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION));
        ShadowLooper.idleMainLooper();
        assertFalse(screen.isGroupOwner());
        // With group info saying not owner and a loopback owner address, the screen reports false
        // and the loopback host address.
        assertEquals(InetAddress.getLoopbackAddress().getHostAddress(), screen.getGroupOwnerAddress());
    }

    /** A peer list as the system hands it over, one device per name. */
    private static WifiP2pDeviceList peers(String... names) {
        // The parcel is laid out the way WifiP2pDeviceList reads it: a count first, then each
        // device as a parcelable.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(names.length);
        for (int i = 0; i < names.length; i++) {
            WifiP2pDevice device = new WifiP2pDevice();
            device.deviceName = names[i];
            // The index suffix gives each device its own address, e.g. index 1 gives
            // 02:00:00:00:00:01; the list keys devices by address, so equal addresses would merge
            // them.
            device.deviceAddress = "02:00:00:00:00:0" + i;
            parcel.writeParcelable(device, 0);
        }
        // Rewinding to the start lets CREATOR read from the count; without it, reading would begin
        // past the written data.
        parcel.setDataPosition(0);
        return WifiP2pDeviceList.CREATOR.createFromParcel(parcel);
    }

    /** Robolectric's Wi-Fi Direct, which lacks peer discovery: counts the discoveries started. */
    @Implements(WifiP2pManager.class)
    public static class DiscoveringWifiP2pManager extends ShadowWifiP2pManager {
        /**
         * Static and package-visible, so the test can reset and read it without looking up the
         * shadow instance.
         */
        static int discoveries;

        @Implementation
        protected void discoverPeers(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
            discoveries++;
            // Reporting success at once, on the calling thread, lets the screen carry on as if
            // discovery had started.
            listener.onSuccess();
        }
    }
}
