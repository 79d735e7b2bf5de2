package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * The levels (e.g. sizes) of an option group.
 */
public class OptionLevel implements Serializable {

    private List<Levels> levels;

    public List<Levels> getLevels() {
        return levels;
    }
}
