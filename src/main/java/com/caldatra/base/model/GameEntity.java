package com.caldatra.base.model;

import java.io.Serializable;

/**
 * One bundled H5 game: id, name, page path under the game assets, screen direction (1 portrait,
 * 0 landscape) and whether it is shown.
 */
public class GameEntity implements Serializable {
    private int id;
    private String name;
    private String url;
    private int direction;
    private int visible;
    /**
     * avatar has no constructor parameter and no setter, so getAvatar returns null unless the
     * field is filled some other way.
     */
    private String avatar;

    public GameEntity(int id, String name, String url, int direction, int visible) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.direction = direction;
        this.visible = visible;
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

    /** 1 when the game can be played. */
    public int getVisible() {
        return visible;
    }

    /** The address of the game's icon. */
    public String getAvatar() {
        return avatar;
    }
}
