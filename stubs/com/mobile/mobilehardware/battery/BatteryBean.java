// Stand-in for MobileHardware (guxiaonian/MobileInfo, on JitPack only, not served here): the battery bean of its battery info.

package com.mobile.mobilehardware.battery;

/** The battery: level, health, power source, status, technology and temperature, as texts. */
public class BatteryBean {

    private final String level;
    private final String health;
    private final String plugged;
    private final String status;
    private final String technology;
    private final String temperature;

    public BatteryBean(String level, String health, String plugged, String status, String technology, String temperature) {
        this.level = level;
        this.health = health;
        this.plugged = plugged;
        this.status = status;
        this.technology = technology;
        this.temperature = temperature;
    }

    public String getLevel() {
        return level;
    }

    public String getHealth() {
        return health;
    }

    public String getPlugged() {
        return plugged;
    }

    public String getStatus() {
        return status;
    }

    public String getTechnology() {
        return technology;
    }

    public String getTemperature() {
        return temperature;
    }
}
