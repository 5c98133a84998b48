// Stand-in for MobileHardware (guxiaonian/MobileInfo, on JitPack only, not served here): the SD card bean of its storage info.

package com.mobile.mobilehardware.sdcard;

/** Whether shared storage is mounted, and its path. */
public class SDCardBean {

    private final boolean sdCardEnable;
    private final String sdCardPath;

    public SDCardBean(boolean sdCardEnable, String sdCardPath) {
        this.sdCardEnable = sdCardEnable;
        this.sdCardPath = sdCardPath;
    }

    public boolean isSdCardEnable() {
        return sdCardEnable;
    }

    public String getSdCardPath() {
        return sdCardPath;
    }
}
