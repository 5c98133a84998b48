package com.caldatra.base.event;

import java.io.Serializable;

/**
 * Asks the home pagers to turn to the page at index.
 */
public class ChangeEvent<T> implements Serializable {
    private final int index;

    /**
     * The index is stored as given, with no range check.
     */
    public ChangeEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
