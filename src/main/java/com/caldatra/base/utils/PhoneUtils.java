package com.caldatra.base.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * What the device page shows of the phone: brand, model, system, root, memory, storage, screen and
 * CPU, read from Android's API and the kernel's files.
 */
public class PhoneUtils {

    /**
     * Only whether the file exists is checked.
     */
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/xbin/su", "/data/local/bin/su", "/su/bin/su"};

    /** Size and free space, in bytes, of the internal storage. */
    public static class RomInfo {
        public long total;
        public long avalible;
    }

    /** The screen's pixels and density. */
    public static class Screen {
        public int width;
        public int height;
        public int dpi;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static boolean isHarmonyOs() {
        // Any answer other than "-1" counts as HarmonyOS.
        return !"-1".equals(HarmonyUtils.Companion.getHarmonyOsVersion());
    }

    public static String getHarmonyVersion() {
        return HarmonyUtils.Companion.getHarmonyOsVersion();
    }

    /** True when an su binary sits in one of the usual places. */
    public static boolean isSystemRoot() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static RomInfo getRomInfo() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        RomInfo info = new RomInfo();
        // Long products keep large storage from overflowing.
        info.total = stat.getBlockCountLong() * stat.getBlockSizeLong();
        info.avalible = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        return info;
    }

    /** Total RAM in bytes, from the kernel's MemTotal line; 0 when it can't be read. */
    public static long getMemoryInfo() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    // "MemTotal:  3891236 kB" keeps only its digits, 3891236, and times 1024 gives
                    // bytes.
                    return Long.parseLong(line.replaceAll("\\D+", "")) * 1024;
                }
            }
        } catch (IOException | NumberFormatException ignored) {
        }
        return 0;
    }

    /** Free RAM in bytes, as the activity manager reports it. */
    public static long getMemorySize(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        // This is available memory, not the total.
        return info.availMem;
    }

    public static Screen getScreen(Activity activity) {
        // getRealMetrics includes the system bars' area.
        DisplayMetrics metrics = metrics(activity);
        Screen screen = new Screen();
        screen.width = metrics.widthPixels;
        screen.height = metrics.heightPixels;
        screen.dpi = metrics.densityDpi;
        return screen;
    }

    /** The screen's diagonal in inches. */
    public static double getPhysicsScreenSize(Context context) {
        DisplayMetrics metrics = metrics(context);
        // xdpi and ydpi are physical pixels per inch. 1080/400 = 2.7 and 2340/400 = 5.85 give a
        // diagonal of about 6.44.
        double width = metrics.widthPixels / metrics.xdpi;
        double height = metrics.heightPixels / metrics.ydpi;
        return Math.sqrt(width * width + height * height);
    }

    /** The first core's highest or lowest frequency in kHz, or "0" when the kernel doesn't tell. */
    public static String getCpuFreq(boolean max) {
        String name = max ? "cpuinfo_max_freq" : "cpuinfo_min_freq";
        // The file holds one number in kHz, such as 2841600.
        try (BufferedReader reader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/" + name))) {
            String line = reader.readLine();
            return line == null || line.trim().isEmpty() ? "0" : line.trim();
        } catch (IOException e) {
            return "0";
        }
    }

    public static int getCpuNumber() {
        // This counts processors available to the app now, which may be fewer than the device has.
        return Runtime.getRuntime().availableProcessors();
    }

    private static DisplayMetrics metrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        if (context == null) {
            // Without a context, a copy of the system resources' metrics is returned, so callers
            // can't change the shared object.
            metrics.setTo(Resources.getSystem().getDisplayMetrics());
            return metrics;
        }
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
