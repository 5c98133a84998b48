// Stand-in for MobileHardware (guxiaonian/MobileInfo, on JitPack only, not served here): its
// facade, under the package the app imports it from. It reads the host through Android's API and
// the kernel's files.
package hardware;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import com.mobile.mobilehardware.audio.AudioBean;
import com.mobile.mobilehardware.battery.BatteryBean;
import com.mobile.mobilehardware.build.BuildBean;
import com.mobile.mobilehardware.camera.CameraBean;
import com.mobile.mobilehardware.cpu.CpuBean;
import com.mobile.mobilehardware.local.LocalBean;
import com.mobile.mobilehardware.memory.MemoryBean;
import com.mobile.mobilehardware.network.NetWorkBean;
import com.mobile.mobilehardware.screen.ScreenBean;
import com.mobile.mobilehardware.sdcard.SDCardBean;
import com.mobile.mobilehardware.signal.SignalBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** One call per part of the phone, each giving that part's bean. */
public final class DeviceInfo {

    private static final String CPU_DIR = "/sys/devices/system/cpu/cpu0/cpufreq/";
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/xbin/su", "/data/local/bin/su", "/su/bin/su"};

    private DeviceInfo() {
    }

    public static CpuBean getCpuInfo() {
        String name = null;
        for (String line : lines("/proc/cpuinfo")) {
            String key = line.split(":")[0].trim();
            if (name == null && (key.equals("Hardware") || key.equals("model name") || key.equals("Processor"))) {
                name = line.substring(line.indexOf(':') + 1).trim();
            }
        }
        if (name == null) {
            name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !Build.UNKNOWN.equals(Build.SOC_MODEL) ? Build.SOC_MODEL : Build.HARDWARE;
        }
        String temp = firstLine("/sys/class/thermal/thermal_zone0/temp");
        String celsius = null;
        try {
            celsius = temp == null ? null : String.format(Locale.US, "%.1f", Long.parseLong(temp) / 1000f);
        } catch (NumberFormatException ignored) {
        }
        return new CpuBean(Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : Build.CPU_ABI,
                Runtime.getRuntime().availableProcessors(), mhz(firstLine(CPU_DIR + "scaling_cur_freq")), Build.HARDWARE,
                mhz(firstLine(CPU_DIR + "cpuinfo_max_freq")), mhz(firstLine(CPU_DIR + "cpuinfo_min_freq")), name, celsius + "℃");
    }

    public static MemoryBean getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo ram = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(ram);
        StatFs rom = new StatFs(Environment.getDataDirectory().getPath());
        boolean sd = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        StatFs card = sd ? new StatFs(Environment.getExternalStorageDirectory().getPath()) : null;
        return new MemoryBean(size(context, ram.availMem), size(context, ram.totalMem),
                size(context, rom.getAvailableBytes()), size(context, rom.getTotalBytes()),
                size(context, card == null ? 0 : card.getAvailableBytes()), size(context, card == null ? 0 : card.getTotalBytes()));
    }

    public static ScreenBean getScreenInfo(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        ContentResolver resolver = context.getContentResolver();
        return new ScreenBean(metrics.densityDpi, metrics.density, metrics.heightPixels,
                Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
                Settings.System.getInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1,
                Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 0), metrics.widthPixels);
    }

    public static CameraBean getCameraInfo(Context context) {
        List<CameraBean.CameraInfoBean> cameras = new ArrayList<>();
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics camera = manager.getCameraCharacteristics(id);
                Integer facing = camera.get(CameraCharacteristics.LENS_FACING);
                Boolean flash = camera.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                StreamConfigurationMap map = camera.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                List<String> formats = new ArrayList<>();
                if (map != null) {
                    for (int format : map.getOutputFormats()) {
                        formats.add(formatName(format));
                    }
                }
                cameras.add(new CameraBean.CameraInfoBean(facingName(facing), Boolean.TRUE.equals(flash), formats));
            }
        } catch (CameraAccessException ignored) {
        }
        return new CameraBean(cameras);
    }

    @SuppressWarnings("deprecation")
    public static SignalBean getSignalInfo(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        String proxy = System.getProperty("http.proxyHost");
        int ip = info.getIpAddress();
        return new SignalBean(info.getBSSID(), WifiManager.calculateSignalLevel(info.getRssi(), 5),
                info.getLinkSpeed() + WifiInfo.LINK_SPEED_UNITS, info.getMacAddress(), proxy != null && !proxy.isEmpty(),
                info.getRssi(), info.getSSID(), String.valueOf(info.getSupplicantState()), networkType(context),
                String.format(Locale.US, "%d.%d.%d.%d", ip & 0xff, ip >> 8 & 0xff, ip >> 16 & 0xff, ip >> 24 & 0xff));
    }

    public static AudioBean getAudioInfo(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int[] streams = {AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_MUSIC, AudioManager.STREAM_ALARM,
                AudioManager.STREAM_SYSTEM, AudioManager.STREAM_VOICE_CALL};
        int[] now = new int[5];
        int[] max = new int[5];
        for (int i = 0; i < 5; i++) {
            now[i] = audio.getStreamVolume(streams[i]);
            max[i] = audio.getStreamMaxVolume(streams[i]);
        }
        return new AudioBean(now[0], now[1], now[2], now[3], now[4], max[0], max[1], max[2], max[3], max[4]);
    }

    /** From the battery's last (sticky) broadcast; every text is "未知" when there is none. */
    public static BatteryBean getBatteryInfo(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return new BatteryBean("未知", "未知", "未知", "未知", "未知", "未知");
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        return new BatteryBean((scale > 0 ? level * 100 / scale : level) + "%",
                healthName(battery.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)),
                pluggedName(battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)),
                statusName(battery.getIntExtra(BatteryManager.EXTRA_STATUS, 0)),
                battery.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY),
                battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f + "℃");
    }

    public static BuildBean getBuildInfo() {
        return new BuildBean(Build.BOARD, Build.BOOTLOADER, Build.BRAND, Build.DEVICE, Build.DISPLAY, Build.HARDWARE,
                Build.TAGS, Build.VERSION.INCREMENTAL, Build.MANUFACTURER, Build.MODEL, Build.PRODUCT,
                Build.VERSION.RELEASE, Build.VERSION.SDK_INT);
    }

    public static String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            return System.getProperty("http.agent");
        }
    }

    /** True when an su binary sits in one of the usual places. */
    public static boolean isRoot(Context context) {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static LocalBean getLocalInfo() {
        Locale locale = Locale.getDefault();
        return new LocalBean(locale.getCountry(), locale.getLanguage());
    }

    public static SDCardBean getSDCardInfo() {
        return new SDCardBean(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()),
                Environment.getExternalStorageDirectory().getAbsolutePath());
    }

    public static NetWorkBean getNetWorkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return new NetWorkBean(info != null && info.isConnected(), networkType(context));
    }

    @SuppressWarnings("deprecation")
    private static String networkType(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "WIFI";
            case ConnectivityManager.TYPE_MOBILE:
                return "MOBILE";
            default:
                return String.valueOf(info.getTypeName());
        }
    }

    private static String size(Context context, long bytes) {
        return Formatter.formatFileSize(context, bytes);
    }

    /** A frequency file's kHz as MHz; "未知" when the kernel doesn't tell. */
    private static String mhz(String khz) {
        try {
            return Long.parseLong(khz) / 1000 + "MHz";
        } catch (NumberFormatException e) {
            return "未知";
        }
    }

    private static String facingName(Integer facing) {
        if (facing == null) {
            return "未知";
        }
        switch (facing) {
            case CameraCharacteristics.LENS_FACING_FRONT:
                return "前置";
            case CameraCharacteristics.LENS_FACING_BACK:
                return "后置";
            default:
                return "外置";
        }
    }

    private static String formatName(int format) {
        switch (format) {
            case ImageFormat.JPEG:
                return "JPEG";
            case ImageFormat.YUV_420_888:
                return "YUV_420_888";
            case ImageFormat.RAW_SENSOR:
                return "RAW_SENSOR";
            case ImageFormat.PRIVATE:
                return "PRIVATE";
            default:
                return String.valueOf(format);
        }
    }

    private static String healthName(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "良好";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "过热";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "损坏";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "电压过高";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "未知错误";
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "过冷";
            default:
                return "未知";
        }
    }

    private static String pluggedName(int plugged) {
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return "交流电";
            case BatteryManager.BATTERY_PLUGGED_USB:
                return "USB";
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                return "无线";
            default:
                return "未充电";
        }
    }

    private static String statusName(int status) {
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return "充电中";
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return "放电中";
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return "未充电";
            case BatteryManager.BATTERY_STATUS_FULL:
                return "已充满";
            default:
                return "未知";
        }
    }

    private static String firstLine(String path) {
        List<String> lines = lines(path);
        return lines.isEmpty() ? null : lines.get(0).trim();
    }

    private static List<String> lines(String path) {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException ignored) {
        }
        return lines;
    }
}
