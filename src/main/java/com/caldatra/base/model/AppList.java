package com.caldatra.base.model;

import java.util.List;

/** The app or game list of the app's server: {"data": [AppEntity, ...]}. */
public class AppList {
    private List<AppEntity> data;

    /**
     * Stays null unless the list is filled in from data. There is no empty default.
     */
    public List<AppEntity> getData() {
        return data;
    }
}
