package com.caldatra.base.model;

import java.io.Serializable;

/**
 * One app of the app list (as stored by ShareAppUtils): its name, latest version and download
 * page.
 */
public class AppEntity implements Serializable {
    private String name;
    private String version;
    private String url;

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
