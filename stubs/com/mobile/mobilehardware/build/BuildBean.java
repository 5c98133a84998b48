// Stand-in for MobileHardware (guxiaonian/MobileInfo, on JitPack only, not served here): the build bean of its device info.

package com.mobile.mobilehardware.build;

/** The device's build: board, boot loader, brand, device, display, hardware, tags, versions and makers. */
public class BuildBean {

    private final String board;
    private final String bootloader;
    private final String brand;
    private final String device;
    private final String display;
    private final String hardware;
    private final String tags;
    private final String incremental;
    private final String manufacturer;
    private final String model;
    private final String product;
    private final String release;
    private final int sdkInt;

    public BuildBean(String board, String bootloader, String brand, String device, String display, String hardware, String tags, String incremental, String manufacturer, String model, String product, String release, int sdkInt) {
        this.board = board;
        this.bootloader = bootloader;
        this.brand = brand;
        this.device = device;
        this.display = display;
        this.hardware = hardware;
        this.tags = tags;
        this.incremental = incremental;
        this.manufacturer = manufacturer;
        this.model = model;
        this.product = product;
        this.release = release;
        this.sdkInt = sdkInt;
    }

    public String getBoard() {
        return board;
    }

    public String getBootloader() {
        return bootloader;
    }

    public String getBrand() {
        return brand;
    }

    public String getDevice() {
        return device;
    }

    public String getDisplay() {
        return display;
    }

    public String getHardware() {
        return hardware;
    }

    public String getTags() {
        return tags;
    }

    public String getIncremental() {
        return incremental;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getProduct() {
        return product;
    }

    public String getRelease() {
        return release;
    }

    public int getSdkInt() {
        return sdkInt;
    }
}
