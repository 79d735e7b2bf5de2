/*
 * Plain get-and-set bean for one row of weekly hours; no setter validates or links values, so
 * start, end and is24Hrs can disagree unless callers keep them consistent.
 */
package o;

import java.io.Serializable;

/**
 * One weekday's opening hours (start, end, open all day).
 * Serializable bean. ada and adaDay default to "", while apiKey, start, end and weekday stay null
 * until they are set.
 */
public class WeekdayHours implements Serializable {

    /**
     * Selection state, false by default, kept apart from the hours themselves.
     */
    boolean isSelected = false;
    String apiKey;
    String start ;
    String end;
    String weekday;
    /**
     * Setting this flag does not clear or change start and end.
     */
    boolean is24Hrs = false;
    String ada = "";
    String adaDay = "";

    /**
     * Returns adaDay exactly as stored by setAdaDay; no text is built here.
     */
    public String getAdaDayFullText() {
        return adaDay;
    }

    public void setAdaDay(String adaDay) {
        this.adaDay = adaDay;
    }

    public String getAda() {
        return ada;
    }

    public void setAda(String ada) {
        this.ada = ada;
    }

    public boolean isIs24Hrs() {
        return is24Hrs;
    }

    public void setIs24Hrs(boolean is24Hrs) {
        this.is24Hrs = is24Hrs;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }
}
