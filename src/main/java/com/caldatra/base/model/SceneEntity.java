package com.caldatra.base.model;

import java.io.Serializable;

/**
 * One animated scene of the effects list: its name, its page and the orientation it shows in
 * (1 portrait, else landscape).
 */
public class SceneEntity implements Serializable {
    /**
     * All fields are final and set once in the constructor, so a scene never changes after it is
     * created.
     */
    private final int id;
    private final String name;
    private final String url;
    private final int direction;

    public SceneEntity(int id, String name, String url, int direction) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.direction = direction;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getDirection() {
        return direction;
    }
}
