package com.caldatra.base.widget.greenWebView

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceResponse
import java.io.ByteArrayInputStream
import java.util.Collections

/**
 * Blocks the requests of web views to ad hosts: the hosts come from the bundled list
 * assets/adblock/hosts.txt (one host a line, # starts a comment), and a host matches when it or
 * one of its parent domains is listed.
 */
object AdBlocker {
    private const val HOSTS_FILE = "adblock/hosts.txt"
    /**
     * Synchronized because web views may call isAd from threads other than the one that loaded the
     * list.
     */
    private val hosts: MutableSet<String> = Collections.synchronizedSet(HashSet())

    /** Loads the host list once; later calls keep it. */
    @JvmStatic
    fun init(context: Context) {
        // An empty set means not loaded. A failed read or an empty file is tried again on the next
        // call.
        if (hosts.isNotEmpty()) return
        try {
            // Comments may follow a host on the same line. Hosts are lowercased to match the
            // lowercased request host.
            context.assets.open(HOSTS_FILE).bufferedReader().useLines { lines ->
                lines.map { it.substringBefore('#').trim().lowercase() }
                    .filter { it.isNotEmpty() }
                    .forEach { hosts.add(it) }
            }
        } catch (e: java.io.IOException) {
            // Without the list nothing is blocked.
        }
    }

    /** True when the URL's host or one of its parent domains is an ad host. */
    @JvmStatic
    fun isAd(url: String?): Boolean {
        // A null URL, or one without a host, is never blocked.
        var host = url?.let { Uri.parse(it).host }?.lowercase() ?: return false
        while (true) {
            if (hosts.contains(host)) return true
            val dot = host.indexOf('.')
            // "a.ads.example.com" is tried, then "ads.example.com", "example.com", "com". A
            // trailing dot ends the walk.
            if (dot < 0 || dot == host.length - 1) return false
            host = host.substring(dot + 1)
        }
    }

    /** The empty answer a blocked request gets. */
    @JvmStatic
    fun createEmptyResource(): WebResourceResponse =
        WebResourceResponse("text/plain", "utf-8", ByteArrayInputStream(ByteArray(0)))
}
