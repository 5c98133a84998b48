// Stand-in for MobileHardware (guxiaonian/MobileInfo, on JitPack only, not served here): the memory bean of its memory info.

package com.mobile.mobilehardware.memory;

/** Free and total RAM, internal storage and SD card, as readable sizes. */
public class MemoryBean {

    private final String ramAvailable;
    private final String ramTotal;
    private final String romAvailable;
    private final String romTotal;
    private final String sdCardAvailable;
    private final String sdCardTotal;

    public MemoryBean(String ramAvailable, String ramTotal, String romAvailable, String romTotal, String sdCardAvailable, String sdCardTotal) {
        this.ramAvailable = ramAvailable;
        this.ramTotal = ramTotal;
        this.romAvailable = romAvailable;
        this.romTotal = romTotal;
        this.sdCardAvailable = sdCardAvailable;
        this.sdCardTotal = sdCardTotal;
    }

    public String getRamAvailable() {
        return ramAvailable;
    }

    public String getRamTotal() {
        return ramTotal;
    }

    public String getRomAvailable() {
        return romAvailable;
    }

    public String getRomTotal() {
        return romTotal;
    }

    public String getSdCardAvailable() {
        return sdCardAvailable;
    }

    public String getSdCardTotal() {
        return sdCardTotal;
    }
}
