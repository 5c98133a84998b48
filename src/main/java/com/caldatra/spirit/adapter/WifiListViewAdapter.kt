/*
 * Binds Wi-Fi scan results into rows of item_wifi_scan_layout, showing the network name and its
 * BSSID.
 */
package com.caldatra.spirit.adapter

import android.net.wifi.ScanResult
import android.text.TextUtils
import android.widget.TextView
import com.caldatra.base.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WifiListViewAdapter: BaseQuickAdapter<ScanResult, BaseViewHolder>(R.layout.item_wifi_scan_layout) {

    override fun convert(helper: BaseViewHolder, entity: ScanResult) {
        val  nameTv =   helper.getView<TextView>(R.id.nameTv)
        helper.getView<TextView>(R.id.ipTv).text = entity.BSSID
        // isEmpty treats null the same as an empty SSID, so networks with no broadcast name get
        // the fixed label.
        if (TextUtils.isEmpty(entity.SSID)) {
            nameTv.text = "隐藏wifi"
        } else {
            nameTv.text = entity.SSID
        }

    }
}
