// Stand-in for MobileHardware (guxiaonian/MobileInfo, on JitPack only, not served here): the locale bean of its local info.

package com.mobile.mobilehardware.local;

/** The device's country and language. */
public class LocalBean {

    private final String country;
    private final String language;

    public LocalBean(String country, String language) {
        this.country = country;
        this.language = language;
    }

    public String getCountry() {
        return country;
    }

    public String getLanguage() {
        return language;
    }
}
