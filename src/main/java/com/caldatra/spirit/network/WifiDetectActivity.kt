/*
 * Discovers nearby Wi-Fi Direct peers and lists their names. When this device becomes owner of a
 * formed group, it serves one client over a TCP socket. onPreInit sets up the P2P manager, the
 * channel and the four-action filter. onResume creates a WifiP2PBroadCast from the manager,
 * channel and this activity, registers it and starts discovery; onPause unregisters it, so
 * registration follows the resume/pause pair. Peer lists arrive through onPeersAvailable, which
 * rebuilds the list view, and connection details through onConnectionInfoAvailable, which records
 * owner state and launches SocketServerTask on a background thread.
 */
package com.caldatra.spirit.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.AsyncTask
import android.util.Log
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.PhoneInfoListViewAdapter
import com.caldatra.spirit.R
import com.caldatra.spirit.broadcast.WifiP2PBroadCast
import com.caldatra.spirit.databinding.ActivityWifiDetectBinding
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ServerSocket
import java.net.Socket

class WifiDetectActivity : BaseVBActivity<ActivityWifiDetectBinding>(R.layout.activity_wifi_detect),
    WifiP2pManager.ConnectionInfoListener, WifiP2pManager.PeerListListener {


    /**
     * Null when the system offers no Wi-Fi P2P service; calls on it use ?. so the screen still
     * opens without it.
     */
    var manager: WifiP2pManager? = null
    var channel: WifiP2pManager.Channel? = null
    /**
     * Assigned only in onConnectionInfoAvailable; reading it before the first connection callback
     * throws UninitializedPropertyAccessException.
     */
    lateinit var connectionInfo: WifiP2pInfo
    lateinit var intentFilter: IntentFilter
    lateinit var stateReceiver: BroadcastReceiver
    /**
     * Created anew in each onResume and unregistered in onPause, which the lifecycle runs only
     * after a matching onResume.
     */
    lateinit var p2pReceiver: BroadcastReceiver
    val actionFilter = IntentFilter()
    /**
     * Holds the latest peer snapshot, replaced wholesale on each peer callback rather than merged.
     */
    private val peers = mutableListOf<WifiP2pDevice>()
    var isGroupOwner: Boolean? = null
    var groupOwnerAddress: String? = null
    val deviceMap = HashMap<String, String>()

    override fun onPreInit() {
        setupBackButton()
        setupTitle()
        setupFavoriteButton()
        setTransparentStatusBar()

        // The receiver registered in onResume hears only these four actions.
        actionFilter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
        actionFilter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
        actionFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
        actionFilter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)

        manager = getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager?
        channel = manager?.initialize(this, mainLooper, null)
        binding.btnScan.setOnClickListener { discoverPeers() }
    }

    fun discoverPeers() {
        // The listener ignores both outcomes; peers are not returned here but reported later
        // through the peers-changed broadcast.
        manager?.discoverPeers(channel,DiscoverPeersListener())
    }




    override fun onConnectionInfoAvailable(wifiP2pInfo: WifiP2pInfo) {
        Log.e("test", "..onConnectionInfoAvailable..")
        connectionInfo = wifiP2pInfo
        // The owner address can be null before a group exists; the catch logs this and leaves any
        // earlier groupOwnerAddress in place.
        try {
            groupOwnerAddress = wifiP2pInfo.groupOwnerAddress.hostAddress
        } catch (e : Exception) {
            Log.e("test", "Owner Info null")
        }
        // Only the group owner starts the server; the client side of a formed group takes no
        // action here.
        if (connectionInfo.groupFormed && connectionInfo.isGroupOwner) {
            Log.e("test", "GOT INFORMATION FROM PEERS..")
            SocketServerTask("").execute()
        }

        // Same as assigning wifiP2pInfo.isGroupOwner directly; it is set after the server task has
        // been launched.
        if (wifiP2pInfo.isGroupOwner) {
            isGroupOwner = true
        } else {
            isGroupOwner = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(p2pReceiver)
    }

    override fun onPeersAvailable(peerList: WifiP2pDeviceList) {
        Log.e("test", "NUMBER OF PEERS AVAILABLE: ----- " + peerList.deviceList.size)
        peers.clear()
        peers.addAll(peerList.deviceList)

        // peers was just filled from the same device list, so index i stays in range; for example,
        // 3 devices give a 3-name array in peers order.
        val deviceNameArray : Array<String> = Array(peerList.deviceList.size, {i -> peers[i].deviceName.toString()})
        binding.lvScan.adapter = PhoneInfoListViewAdapter().apply { setList(deviceNameArray.toList()) }
        // The count shown equals the array size, so 3 devices put 3 into the message.
        binding.tvResult.text = String.format("发现%d个WiFi直连设备", deviceNameArray.size)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on each resume because the previous instance was unregistered in onPause.
        p2pReceiver = WifiP2PBroadCast(manager, channel, this)
        registerReceiver(p2pReceiver, actionFilter)
        // Discovery restarts each time the screen returns to the foreground, besides the scan
        // button.
        discoverPeers()
    }


    class DiscoverPeersListener : WifiP2pManager.ActionListener {
        override fun onSuccess() {}
        override fun onFailure(code: Int) {}
    }

    /**
     * One-shot server that binds port 8988, waits for one client, reads one line, replies once and
     * closes both sockets; accept() blocks the background thread until a client connects.
     */
    class SocketServerTask(statusText: String) : AsyncTask<Any, Any, Any>() {

        override fun doInBackground(vararg p0: Any?): Any? {

            var handler: Socket? = null
            var serverSocket: ServerSocket? = null
            try {
                serverSocket = ServerSocket(8988)
                handler = serverSocket.accept()

                val dataInputStream = handler?.getInputStream()
                val streamReader = InputStreamReader(dataInputStream)
                val bufferedReader = BufferedReader(streamReader)
                // Blocks until a newline-terminated line arrives or the stream ends.
                val clientMessage : String = bufferedReader.readLine()
                Log.e("test", "Message received from client is " + clientMessage)

                val dataOutputStream = handler?.getOutputStream()
                val outputStreamWriter = OutputStreamWriter(dataOutputStream)
                val bufferedWriter = BufferedWriter(outputStreamWriter)
                val serverMessage : String = "Return message from Server.."
                // No newline follows the reply; the flush below pushes the buffered text onto the
                // socket.
                bufferedWriter.write(serverMessage)

                Log.e("test", "Message sent to the client is " + serverMessage)
                bufferedWriter.flush()
            } catch(e: Exception){
                // Bind, accept and I/O errors all end here, and the finally block still closes
                // whatever was opened.
                Log.e("test", "SERVER to CLIENT message sending exception: " +e.message)
            }finally {
                try {
                    // The ServerSocket and the accepted socket are both closed once served.
                    serverSocket?.close()
                    handler?.close()
                } catch( e: Exception) {

                }
            }

            return null
        }

        override fun onPostExecute(result: Any?) {
        }

    }

    companion object
}
