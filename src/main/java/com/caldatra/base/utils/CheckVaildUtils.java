/*
 * Compares the installed app's version name and build number with fixed supported values, either
 * by exact match, by an upper bound, or by delegating a part-by-part comparison to UpdateUtils.
 */
package com.caldatra.base.utils;

import android.content.Context;

import java.util.Objects;

import app.base.AppPackageHelper;

/**
 * 版本名与构建号校验
 */
public class CheckVaildUtils {
    public static boolean check1(Context context) {
        String name = "1.0.0";
        if (Objects.equals(AppPackageHelper.getVersionName(context), name)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean checkCode(Context context) {
        int supportCode = Integer.parseInt("1");

        // Integer.parseInt throws NumberFormatException if the extra info is null, empty or not a
        // plain integer.
        int buildCode = Integer.parseInt(AppPackageHelper.getAppExtraInfo(context));
        // With supportCode 1, build 0 or 1 passes and build 2 fails.
        if (buildCode <= supportCode) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean checkVersion(Context context) {

        // The pattern splits on '/' or '.', so "1.2.3" gives ["1","2","3"].
        String[] versionArray = AppPackageHelper.getVersionName(context).split("[/.]");

        String[] supportVersionArray = ("1.0.0").split("[/.]");


        // The result is the inverse of isUpdate on the installed and supported parts, so what
        // counts as newer is decided inside UpdateUtils.
        if (UpdateUtils.INSTANCE.isUpdate(versionArray, supportVersionArray)) {
            return false;
        } else {
            return true;
        }
    }

    public static void check2() {
    }

    public static void check3() {
    }

    public static void check4() {
    }

    public static void check5() {
    }

    public static void check6() {
    }

    public static void check7() {
    }

    public static void check8() {
    }

    public static void check9() {
    }

    public static void check10() {
    }

}
