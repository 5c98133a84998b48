package com.caldatra.base.bean;

import java.io.Serializable;

/**
 * A piece of music to play: its id, name, address and cover, with its length, size and the
 * position reached (0 until known).
 */
public class AudioEntry implements Serializable {

    /**
     * All fields are final; a new position means a new entry.
     */
    private final String id;
    private final String name;
    private final String url;
    private final String picUrl;
    private final long duration;
    private final long size;
    private final long position;

    /**
     * Duration, size and position are taken as given; nothing checks their range.
     */
    public AudioEntry(String id, String name, String url, String picUrl, long duration, long size, long position) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.picUrl = picUrl;
        this.duration = duration;
        this.size = size;
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public long getPosition() {
        return position;
    }
}
