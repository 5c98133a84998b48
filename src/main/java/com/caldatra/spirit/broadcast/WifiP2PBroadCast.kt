/*
 * Routes Wi-Fi Direct system broadcasts to the detect activity. A state change is only logged. A
 * peer change passes the device list straight to the activity, or else asks the manager for it. A
 * connection change asks the manager for connection info, with the activity as listener. When the
 * manager or channel is null, the matching request is skipped.
 */
package com.caldatra.spirit.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pManager
import android.os.Build
import android.util.Log
import com.caldatra.spirit.network.WifiDetectActivity

/**
 * The Wi-Fi Direct broadcasts of the detect screen: a new peer list goes to its
 * [WifiP2pManager.PeerListListener] side, a connection change to its
 * [WifiP2pManager.ConnectionInfoListener] side.
 */
class WifiP2PBroadCast(
    private val manager: WifiP2pManager?,
    private val channel: WifiP2pManager.Channel?,
    private val activity: WifiDetectActivity
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION -> {
                // With no state extra, the default -1 matches no state, so the log reads false.
                val state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1)
                Log.e("test", "Wi-Fi P2P enabled: " + (state == WifiP2pManager.WIFI_P2P_STATE_ENABLED))
            }
            WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION -> {
                val peers = peersOf(intent)
                // Uses the list carried in the broadcast when present; otherwise it queries the
                // manager, which answers asynchronously through the activity's onPeersAvailable.
                if (peers != null) {
                    activity.onPeersAvailable(peers)
                } else if (channel != null) {
                    manager?.requestPeers(channel, activity)
                }
            }
            WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION -> {
                if (channel != null) {
                    manager?.requestConnectionInfo(channel, activity)
                }
            }
        }
    }

    /**
     * Android 13 and later use the typed extra lookup; older versions need the deprecated untyped
     * one, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private fun peersOf(intent: Intent): WifiP2pDeviceList? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(WifiP2pManager.EXTRA_P2P_DEVICE_LIST, WifiP2pDeviceList::class.java)
        } else {
            intent.getParcelableExtra(WifiP2pManager.EXTRA_P2P_DEVICE_LIST)
        }
}
