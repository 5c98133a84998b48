/*
 * Receives X5 initialization results and ignores both callbacks.
 */
package com.caldatra.spirit.webview

import com.tencent.smtt.sdk.QbSdk

class ToutiaoInitCallback : QbSdk.PreInitCallback {
    override fun onViewInitFinished(isX5: Boolean) {
    }

    override fun onCoreInitFinished() {
    }

}
