/*
 * Province, city and county response handlers. Each returns false for any response and id, and
 * leaves its arguments unread.
 */
package com.caldatra.base.utils.weather;

public class Utility {
    public static boolean handleProvinceResponse(String response) {
        return false;
    }

    public static boolean handleCityResponse(String response, int provinceId) {
        return false;
    }

    public static boolean handleCountyResponse(String response, int cityId) {
        return false;
    }
}
