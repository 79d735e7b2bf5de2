package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * A store's hours of one type (e.g. business, delivery): its ranges.
 */
public class StoreHour implements Serializable {

    private String label;
    private String type;
    private List<StoreHourRange> range;

    public String getType() {
        return type;
    }

    public List<StoreHourRange> getRange() {
        return range;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRange(List<StoreHourRange> range) {
        this.range = range;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
