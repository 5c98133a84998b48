// Stand-in for MobileHardware (guxiaonian/MobileInfo, on JitPack only, not served here): the signal bean of its network signal info.

package com.mobile.mobilehardware.signal;

/** The Wi-Fi connection: access point, signal, addresses, state, proxy and link speed. */
public class SignalBean {

    private final String bssid;
    private final int level;
    private final String linkSpeed;
    private final String macAddress;
    private final boolean proxy;
    private final int rssi;
    private final String ssid;
    private final String supplicantState;
    private final String networkType;
    private final String ipAddress;

    public SignalBean(String bssid, int level, String linkSpeed, String macAddress, boolean proxy, int rssi, String ssid, String supplicantState, String networkType, String ipAddress) {
        this.bssid = bssid;
        this.level = level;
        this.linkSpeed = linkSpeed;
        this.macAddress = macAddress;
        this.proxy = proxy;
        this.rssi = rssi;
        this.ssid = ssid;
        this.supplicantState = supplicantState;
        this.networkType = networkType;
        this.ipAddress = ipAddress;
    }

    public String getBssid() {
        return bssid;
    }

    public int getLevel() {
        return level;
    }

    public String getLinkSpeed() {
        return linkSpeed;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public boolean isProxy() {
        return proxy;
    }

    public int getRssi() {
        return rssi;
    }

    public String getSsid() {
        return ssid;
    }

    public String getSupplicantState() {
        return supplicantState;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getIpAddress() {
        return ipAddress;
    }
}
