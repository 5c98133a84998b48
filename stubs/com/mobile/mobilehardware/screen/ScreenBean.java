// Stand-in for MobileHardware (guxiaonian/MobileInfo, on JitPack only, not served here): the screen bean of its screen info.

package com.mobile.mobilehardware.screen;

/** The screen: density, size in pixels, brightness and its automatic mode, automatic rotation. */
public class ScreenBean {

    private final int densityDpi;
    private final float density;
    private final int height;
    private final boolean brightnessAuto;
    private final boolean autoRotate;
    private final int brightness;
    private final int width;

    public ScreenBean(int densityDpi, float density, int height, boolean brightnessAuto, boolean autoRotate, int brightness, int width) {
        this.densityDpi = densityDpi;
        this.density = density;
        this.height = height;
        this.brightnessAuto = brightnessAuto;
        this.autoRotate = autoRotate;
        this.brightness = brightness;
        this.width = width;
    }

    public int getDensityDpi() {
        return densityDpi;
    }

    public float getDensity() {
        return density;
    }

    public int getHeight() {
        return height;
    }

    public boolean isBrightnessAuto() {
        return brightnessAuto;
    }

    public boolean isAutoRotate() {
        return autoRotate;
    }

    public int getBrightness() {
        return brightness;
    }

    public int getWidth() {
        return width;
    }
}
