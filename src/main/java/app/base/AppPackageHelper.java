package app.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Static facts about the installed app and the device: package name, version, signing
 * certificate, device id, status bar height. The key and signature strings feed the native
 * verifier.
 */
public final class AppPackageHelper {

    private AppPackageHelper() {
    }

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The key the verifier is asked about is the package name itself.
     */
    public static String getAppKey(Context context) {
        return context.getPackageName();
    }

    /**
     * The installed version code, as text; "" if the package can't be read.
     */
    public static String getAppExtraInfo(Context context) {
        PackageInfo info = getPackageInfo(context, 0);
        // getLongVersionCode (API 28 and up) puts versionCodeMajor above the 32-bit versionCode;
        // code 42 with no major gives "42".
        return info == null ? "" : String.valueOf(info.getLongVersionCode());
    }

    /**
     * The installed version name; "" if the package can't be read.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context, 0);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * SHA-1 of the first signing certificate as uppercase hex pairs joined by colons
     * ("0A:1B:..."); "" when the package has no readable signature.
     */
    @SuppressWarnings("deprecation")
    public static String getSignatureSha1(Context context) {
        PackageInfo info = getPackageInfo(context, PackageManager.GET_SIGNATURES);
        if (info == null || info.signatures == null || info.signatures.length == 0) {
            return "";
        }
        // Only the first signer is hashed; a package with several signers gives the first one's
        // hash.
        Signature signature = info.signatures[0];
        try {
            // SHA-1 gives 20 bytes, so the result is 59 characters: 20 hex pairs and 19 colons.
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signature.toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                if (hex.length() > 0) {
                    hex.append(':');
                }
                // & 0xFF gives 0..255, so each byte prints as exactly two digits, e.g. -1 as "FF".
                hex.append(String.format("%02X", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * The device's Settings.Secure.ANDROID_ID; "" when there is none.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        // From Android 8 on, ANDROID_ID differs per app signing key and user, so other apps see
        // another value.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The system's status bar height in pixels, 0 if the system does not declare one.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the framework declares no such dimen.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private static PackageInfo getPackageInfo(Context context, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Whether the package the context runs in is installed and readable.
     */
    public static boolean checkPackage(Context context) {
        // A null context gives false rather than throwing.
        return context != null && getPackageInfo(context, 0) != null;
    }

    /**
     * A length in dp in pixels at the screen's density.
     */
    public static float adjustDensity(Context context, float dp) {
        // Not rounded: 16 dp at density 2.75 gives 44.0.
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
