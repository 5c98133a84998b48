/*
 * Scans for Wi-Fi access points, lists them and opens a detail dialog for a tapped entry.
 * onPreInit asks for permission through PermissionsUtils and starts a scan only when all
 * permissions are granted. It also wires the scan button to a new scan and starts one directly
 * when fine location is already held. Results arrive only through ScanResultReceiver, registered
 * in onResume and unregistered in onPause. It reads the manager's results, indexes 802.11mc
 * responders by BSSID and passes both to showResults. The open dialog is kept so onDestroy can
 * dismiss it.
 */
package com.caldatra.spirit.network

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.adapter.WifiListViewAdapter
import com.caldatra.spirit.databinding.ActivityWifiScanBinding
import app.wifi.dialog.WifiDetailDialog
import com.hjq.permissions.OnPermissionCallback

class WifiScanActivity : BaseVBActivity<ActivityWifiScanBinding>(R.layout.activity_wifi_scan) {

    val adapter = WifiListViewAdapter()
    private var wifiManager: WifiManager? = null

    override fun onPreInit() {
        setupBackButton()
        setupTitle()
        setupFavoriteButton()
        setTransparentStatusBar()
        wifiManager = getSystemService(Context.WIFI_SERVICE) as WifiManager?


        PermissionsUtils.getWifiState(this).request(object : OnPermissionCallback {
            override fun onDenied(permissions: MutableList<String>?, doNotAsk: Boolean) {
                super.onDenied(permissions, doNotAsk)
                ToastUitls.showShortToast(this@WifiScanActivity, "操作需要位置权限")
            }

            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // A partial grant is handled like a denial: the toast shows and no scan starts.
                if (!all) {
                    ToastUitls.showShortToast(this@WifiScanActivity, "操作需要位置权限")
                    return
                }
                wifiManager?.startScan()
            }
        })

        binding.scanButton.setOnClickListener(View.OnClickListener {
            wifiManager?.startScan()
        })



        // Scanning needs fine location; without it the method returns here and leaves the scan to
        // the permission callback after a grant.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            return
        }
        wifiManager?.startScan()
    }



    /**
     * Keeps only access points that answer round-trip-time ranging requests, keyed by BSSID; when
     * two results share a BSSID, the later one wins.
     */
    private fun buildMcResponderMap(originList: List<ScanResult>) : Map<String, ScanResult> {
        val map = HashMap<String, ScanResult>()
        for (it in originList) {
            if (it.is80211mcResponder) {
                map[it.BSSID] = it
            }
        }
        return map
    }

    private fun showResults(wifisanned: MutableList<ScanResult>, wifimcres: Map<String, ScanResult>) {
        // The pattern has one placeholder, so the text shows the total hotspot count; for example,
        // 12 results print 12.
        binding.resultText.text = String.format("发现%d个WiFi热点", wifisanned.size, wifimcres.size)

        // The adapter, layout manager and click listener are set again on every results broadcast;
        // each new listener captures that call's list, so position indexes the data currently
        // shown.
        adapter.setNewData(wifisanned)
        binding.scanList.adapter = adapter

        binding.scanList.layoutManager = LinearLayoutManager(this)
        adapter.addChildClickViewIds(R.id.root_view)

        adapter.setOnItemChildClickListener { adapter, view, position ->
            this.runOnUiThread {
                val wifiDetailDialog = WifiDetailDialog(this, wifisanned[position])
                // Kept so onDestroy can dismiss it; opening another dialog replaces the reference.
                scanDialog = wifiDetailDialog
                wifiDetailDialog.show()
            }
        }
    }

    /**
     * Created with the activity, so the same instance is registered in onResume and unregistered
     * in onPause.
     */
    private val scanReceiver = ScanResultReceiver()

    override fun onDestroy() {
        scanDialog?.dismiss()
        super.onDestroy()
    }

    @Override
    override fun onPause() {
        super.onPause()
        unregisterReceiver(scanReceiver)
    }

    @Override
    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        registerReceiver(scanReceiver, intentFilter)
    }

    private var scanDialog: WifiDetailDialog? = null

    /**
     * Inner so it can read wifiManager and call the activity's helpers.
     */
    inner class ScanResultReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // check for FINE_LOCATION as Wifi scanning is a location operation
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
                return
            }

            // A null manager or a null results list ends handling of this broadcast silently.
            val wifisanned = wifiManager?.scanResults ?: return
            val wifimcres = buildMcResponderMap(wifisanned)
            // onReceive already runs on the main thread for this registration, so runOnUiThread
            // runs the block at once.
            runOnUiThread {
                showResults(wifisanned, wifimcres)
            }

        }
    }

    companion object
}
