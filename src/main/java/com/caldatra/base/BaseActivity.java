/*
 * Base activity that runs integrity checks when it is created, on every orientation request and on
 * resume, and calls SystemUtils.checkAppProcess according to each result. The checks compare a
 * SHA-1 of the signing certificate with a VerifyUtil value, compare another VerifyUtil value with
 * the app key prefix, and run emulator and hook probes. It also makes the status bar transparent
 * and scales resources to a 375-wide layout on the main thread. The back key and the back button
 * both go to one onBackPressed, which cancels pending CallCache calls and finishes the activity
 * once. Subclasses call the init helpers to show the title, back and favorite views; the favorite
 * button reads and rewrites the ShareMyToolUtils list, matched against SensorUtils' current
 * entity.
 */
package com.caldatra.base;

import app.base.AppPackageHelper;
import app.base.FeatureFlags;

import app.gson.CallCache;

import app.image.ImageLoader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.caldatra.base.model.SensorEntity;
import com.caldatra.base.utils.AppCheckUtils;
import com.caldatra.base.utils.EmulatorUtils;
import com.caldatra.base.utils.HarmonyUtils;
import com.caldatra.base.utils.HookUtil;
import com.caldatra.base.utils.SafeUtils;
import com.caldatra.base.utils.SensorUtils;
import com.caldatra.base.utils.ShareMyToolUtils;
import com.caldatra.base.utils.SystemUtils;
import com.caldatra.base.utils.TextUtil;
import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.base.widget.utils.LogUtils;
import com.caldatra.base.widget.view.LoadingDialog;
import com.caldatra.verify.VerifyUtil;
import com.blankj.utilcode.util.ThreadUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.AutoSizeCompat;

public class  BaseActivity extends AppCompatActivity {
    public static final String logTag = "BaseActivity";
    /**
     * Mirrors the favorite button state; it is set from isInMyTools and flipped by toggleFavorite.
     */
    public boolean favorite = false;
    /**
     * May stay null; dismissLoading checks for null before using it.
     */
    public LoadingDialog loadingDialog;
     public VerifyUtil verifyUtil=new VerifyUtil();
    /**
     * Set to this in onCreate and cleared by onBackPressed, so a second back press does nothing.
     */
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On API 26 only, a translucent or floating activity has its orientation cleared through
        // reflection before super.onCreate runs.
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucent()) {
                resetScreenOrientation();
            }
        }
        super.onCreate(savedInstanceState);
         activity=this;
        // This goes through the override below, so both signature checks run again here, after
        // checkMd5Code has already run above.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        configureStatusBar();
        /********appVerificationMd5******************/
        checkMd5Code();
        /********check emulator******************/
        if (!FeatureFlags.OFF) {
            if (EmulatorUtils.Companion.checkEmulator(this)) {
                SystemUtils.Companion.checkAppProcess(this);
            }
            if (EmulatorUtils.Companion.isEmulator()) {
                SystemUtils.Companion.checkAppProcess(this);
            }
        }

        /********tampering ******************/
        if ((HarmonyUtils.Companion.getHarmonyOsVersion())=="-1") {
            if(!HookUtil.Companion.isHook(this)){
                SystemUtils.Companion.checkAppProcess(this);
            }
            if(SafeUtils.Companion.isHook(this)){
                SystemUtils.Companion.checkAppProcess(this);
            }}

        /********appVerificationSHA1 ******************/

       checkVerifyCode(getSignatureSha1(activity));
     }

    /*Get the certificate signature using SHA1 */
    public String getSignatureSha1 (Context context){
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                            context.getPackageName(),
                            PackageManager.GET_SIGNATURES);
            Signature[] signs = packageInfo.signatures;
            Signature sign = signs[0];
            MessageDigest md = MessageDigest.getInstance("SHA1");
            final byte[] digest = md.digest(sign.toByteArray());
            final StringBuilder hexString = new StringBuilder();
            String appendString="";
            for (int i = 0; i < digest.length; i++) {
                // Masking with 0xFF turns a negative byte into 0..255 before hex conversion;
                // single digits get a leading zero, so 0x0A, 0xFF becomes "0A:FF:".
                appendString = Integer.toHexString(0xFF & digest[i]) .toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Drops the trailing colon, so "0A:FF:" becomes "0A:FF".
            return result.substring(0, result.length()-1);
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final void checkVerifyCode(String verifyCode){
       // Strips the colons, so "0A:FF" becomes "0AFF"; the comparison below is case-sensitive, and
       // getSignatureSha1 produces uppercase.
       String verifyValue= verifyCode.replace(":", "").trim();
       String correctVerify=verifyUtil.getVerifyCodeFromC(activity,AppPackageHelper.getAppKey(this),AppPackageHelper.getAppExtraInfo(this));


       if(!verifyValue.equals(correctVerify)){
           SystemUtils.Companion.checkAppProcess(this);
       }
    }

    public void checkMd5Code(){
        // Assumes the app key has at least nine characters, because substring(0, 9) throws on a
        // shorter one.
        String md5=verifyUtil.getMd5FromC(activity,AppPackageHelper.getAppKey(this),AppPackageHelper.getAppExtraInfo(this));
        String packageName=AppPackageHelper.getAppKey(this);
        packageName=packageName.substring(0,9);

        if(!md5.startsWith(packageName)){ //if it doesn't match the expected prefix, run the process check
            SystemUtils.Companion.checkAppProcess(this);
            // On a mismatch it logs the lowercase MD5 of the signing certificate.
            LogUtils.d(logTag,"verifyMd5Code= "+getSignatureMd5());
        }
    }

    /**
     * Every orientation request first repeats the MD5 and SHA-1 checks, and only then applies the
     * API 26 rule.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        /********appVerificationMd5******************/
        checkMd5Code();
        /********appVerificationSHA1 ******************/
        checkVerifyCode(getSignatureSha1(activity));
        // On API 26 a translucent activity never passes its orientation request to the framework.
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucent()) {
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @SuppressLint("WrongConstant")
    public final boolean resetScreenOrientation() {
        try {
            // Writes through the private mActivityInfo field so the orientation is already
            // unspecified before super.onCreate reads it; returns false if reflection fails.
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the internal Window styleable and calls the hidden
     * ActivityInfo.isTranslucentOrFloating. Below API 26, or on any reflection failure, it reports
     * false.
     */
    public boolean isTranslucent() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean translucent = false;
            try {
                @SuppressLint("PrivateApi") Class<?> styleable =
                        Class.forName("com.android.internal.R$styleable");
                Field windowField = styleable.getField("Window");
                int[] arr = (int[]) windowField.get(null);
                // Resolves the Window attribute set against this activity's theme, and this typed
                // array is what the hidden check reads.
                TypedArray typedArray = obtainStyledAttributes(arr);
                Method isTranslucentOrFloating = android.content.pm.ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                isTranslucentOrFloating.setAccessible(true);
                translucent = (boolean) isTranslucentOrFloating.invoke(null, typedArray);
                isTranslucentOrFloating.setAccessible(false);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return translucent;
        } else {
            return false;
        }
    }

    /**
     * Clears the translucent flag and lets the window draw its own bar background, so the
     * transparent color set below takes effect.
     */
    public void configureStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // This call replaces the earlier flags, so the flags in effect are light status bar plus
        // layout fullscreen, without LAYOUT_STABLE.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Density is adapted only on the main thread, against a design width of 375.
        if (ThreadUtils.isMainThread()) {
            AutoSizeCompat.autoConvertDensityBaseOnWidth(res, 375);
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        LogUtils.d(logTag, "BaseActivity onBackPressed");
        // Does not call super; it cancels all CallCache requests and finishes through the stored
        // activity reference.
        CallCache.INSTANCE.cancelAll();
        if(activity!=null){activity.finish();
            activity=null;}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of the back key is handled; repeats from a held key go to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void initBackButton() {
        // Assumes the layout has back_btn; findViewById returns null otherwise.
        findViewById(R.id.back_btn).setVisibility(View.VISIBLE);
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void initTitle() {
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(getTitle());
    }

    /**
     * The button's starting state comes from the stored list, not from the field's earlier value.
     */
    public void initFavoriteButton() {
        this.favorite = isInMyTools();
        ColorImageView btn = findViewById(R.id.right_btn);
        btn.resume(true);
        btn.setVisibility(View.VISIBLE);
        if (this.favorite) {
            btn.setColorDrawable("favorite");
        } else {
            btn.setColorDrawable("favorite_border");
        }
        btn.setOnClickListener(v -> {
            toggleFavorite(btn, v);
        });
    }

    private void toggleFavorite(ColorImageView btn, View v) {
        // The branch is chosen by the drawable name shown, not by the favorite field.
        if (btn.getColorDrawable().equals("favorite")) {
            btn.setColorDrawable("favorite_border");
            favorite = false;
            removeFromMyTools();
        } else {
            favorite = true;
            btn.setColorDrawable("favorite");
            addToMyTools();
        }
    }

    /**
     * Appends the current sensor entity and writes the whole list back.
     */
    public void addToMyTools() {
        List<SensorEntity> favs = ShareMyToolUtils.getInstance().getMyTools();
        favs.add(SensorUtils.getInstance().getSensorEntity());
        ShareMyToolUtils.getInstance().setMyTools(favs);
    }

    public void removeFromMyTools() {
        List<SensorEntity> favs = ShareMyToolUtils.getInstance().getMyTools();
        SensorEntity sensorEntity = SensorUtils.getInstance().getSensorEntity();
        // On a null entity, an empty name or a null route it returns without writing the list
        // back.
        if (sensorEntity == null) {
            return;
        }
        if (TextUtil.isEmpty(sensorEntity.getName())) {
            return;
        }
        if (sensorEntity.getAroute() == null) {
            return;
        }

        SensorEntity favSensorEntity = null;
        // The loop keeps the last entry that matches by name or by route, ignoring case, and
        // removes only that entry. For example, with entries [A named x, B with route y] and a
        // current entity with name x and route y, A matches first, then B replaces it, so only B
        // is removed.
        for (int i = 0; i < favs.size(); i++) {
            if (sensorEntity.getName().equalsIgnoreCase(favs.get(i).getName())){
                favSensorEntity = favs.get(i);
            }else if (sensorEntity.getAroute().equalsIgnoreCase(favs.get(i).getAroute())){
                favSensorEntity = favs.get(i);
            }
        }
        if (favSensorEntity != null) {
            favs.remove(favSensorEntity);
        }
        ShareMyToolUtils.getInstance().setMyTools(favs);
    }

    /**
     * A null route on the current entity is matched by name only.
     */
    public boolean isInMyTools() {
        List<SensorEntity> favs = ShareMyToolUtils.getInstance().getMyTools();
        SensorEntity sensorEntity = SensorUtils.getInstance().getSensorEntity();
        if (sensorEntity == null) {
            return false;
        }
        if (TextUtil.isEmpty(sensorEntity.getName())) {
            return false;
        }
        SensorEntity favSensorEntity = null;
        // True if any entry matches; favSensorEntity only serves as the found flag.
        for (int i = 0; i < favs.size(); i++) {
            if (sensorEntity.getName().equalsIgnoreCase(favs.get(i).getName())
                    || (sensorEntity.getAroute() != null
                    && sensorEntity.getAroute().equalsIgnoreCase(favs.get(i).getAroute()))) {
                favSensorEntity = sensorEntity;

            }

        }
        return favSensorEntity != null;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // A check value of 1 from AppCheckUtils leads to checkAppProcess on each resume.
        if (AppCheckUtils.getInstance().getCheck() == 1) {
            SystemUtils.Companion.checkAppProcess(this);
        }

    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed and the image memory cache cleared before super.onDestroy runs.
        dismissLoading();
        ImageLoader.INSTANCE.clearMemory();
        releaseResources();
        super.onDestroy();
    }

    public final void releaseResources() {

    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Returns the lowercase MD5 hex of the first signing certificate, or an empty string if the
     * package is not found.
     */
    public String getSignatureMd5 () {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(
                    getPackageName(), PackageManager.GET_SIGNATURES);
            Signature signature = packageInfo.signatures[0];
            byte[] signatureBytes = signature.toByteArray();
            String singMd5 = md5Hex(signatureBytes);
            return singMd5;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }


    public final String md5Hex(byte[] signatureBytes) {
        StringBuffer buffer = new StringBuffer();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(signatureBytes);
            byte[] resultByte = digest.digest();
            for (int i = 0; i < resultByte.length; i++) {
                // Pads single-digit bytes, so 0x0A becomes "0a"; a 16-byte digest gives 32
                // characters, and if MD5 is unavailable the result is an empty string.
                if (Integer.toHexString(0xFF & resultByte[i]).length() == 1) {
                    buffer.append("0").append(Integer.toHexString(0xFF & resultByte[i]));
                } else {
                    buffer.append(Integer.toHexString(0xFF & resultByte[i]));
                }
            }
        }catch(NoSuchAlgorithmException exception){
            exception.printStackTrace();
        }

        return buffer.toString();
    }


}
