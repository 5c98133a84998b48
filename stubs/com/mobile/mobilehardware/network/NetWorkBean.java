// Stand-in for MobileHardware (guxiaonian/MobileInfo, on JitPack only, not served here): the network bean of its network info.

package com.mobile.mobilehardware.network;

/** Whether a network is connected, and its type. */
public class NetWorkBean {

    private final boolean networkAvailable;
    private final String networkType;

    public NetWorkBean(boolean networkAvailable, String networkType) {
        this.networkAvailable = networkAvailable;
        this.networkType = networkType;
    }

    public boolean isNetworkAvailable() {
        return networkAvailable;
    }

    public String getNetworkType() {
        return networkType;
    }
}
