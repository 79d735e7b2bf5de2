package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A range of a store's hours: the weekday, start and end.
 */
public class StoreHourRange implements Serializable {

    private String weekday;
    private String start;
    private String end;

    public String getWeekday() {
        return weekday;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
