package com.caldatra.base.model;

import java.io.Serializable;

/**
 * One app of the app list (as stored by ShareAppUtils): its name, latest version and download
 * page.
 */
public class AppEntity implements Serializable {
    /**
     * Nothing here assigns these fields, so they are filled by reflection. Renaming a field
     * changes the key it is read from.
     */
    private String name;
    private String version;
    private String url;
    private String avatar;
    private String description;
    private String update_time;
    /**
     * hots is an int, so a fractional star comes only from dividing by 10: 45 gives 4.5.
     */
    private int hots;
    private int finish;
    private String tag;
    private String type;
    private String file_size;

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDescription() {
        return description;
    }

    public String getUpdate_time() {
        return update_time;
    }

    /** Popularity in tenths of a star (45 is four and a half stars). */
    public int getHots() {
        return hots;
    }

    /** 1 when the app's page is online. */
    public int getFinish() {
        return finish;
    }

    /** A short label shown beside the app ("hot", "new"), or empty. */
    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    /** The download's size as shown ("12.5M"). */
    public String getFile_size() {
        return file_size;
    }
}
