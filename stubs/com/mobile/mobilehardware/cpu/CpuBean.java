// Stand-in for MobileHardware (guxiaonian/MobileInfo, on JitPack only, not served here): the CPU bean of its CPU info.

package com.mobile.mobilehardware.cpu;

/** The CPU: ABI, cores, current/highest/lowest frequency, hardware, name and temperature. */
public class CpuBean {

    private final String cpuAbi;
    private final int cpuCores;
    private final String cpuFreq;
    private final String cpuHardware;
    private final String cpuMaxFreq;
    private final String cpuMinFreq;
    private final String cpuName;
    private final String cpuTemp;

    public CpuBean(String cpuAbi, int cpuCores, String cpuFreq, String cpuHardware, String cpuMaxFreq, String cpuMinFreq, String cpuName, String cpuTemp) {
        this.cpuAbi = cpuAbi;
        this.cpuCores = cpuCores;
        this.cpuFreq = cpuFreq;
        this.cpuHardware = cpuHardware;
        this.cpuMaxFreq = cpuMaxFreq;
        this.cpuMinFreq = cpuMinFreq;
        this.cpuName = cpuName;
        this.cpuTemp = cpuTemp;
    }

    public String getCpuAbi() {
        return cpuAbi;
    }

    public int getCpuCores() {
        return cpuCores;
    }

    public String getCpuFreq() {
        return cpuFreq;
    }

    public String getCpuHardware() {
        return cpuHardware;
    }

    public String getCpuMaxFreq() {
        return cpuMaxFreq;
    }

    public String getCpuMinFreq() {
        return cpuMinFreq;
    }

    public String getCpuName() {
        return cpuName;
    }

    public String getCpuTemp() {
        return cpuTemp;
    }
}
