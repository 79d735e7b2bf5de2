/*
 * Serializable record of one day's opening hours whose open and close values are clamped on read,
 * plus a comparator that orders records by parsing their day strings as yyyy-MM-dd dates.
 */
package app;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class OpeningHours implements Serializable, Comparator<OpeningHours> {
    private int close;
    private String day;
    private int open;

    public String getDay() {
        return this.day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getOpen() {
        int open = this.open;
        // Negative stored values read as 0, e.g. -15 gives 0.
        if (open > 0) {
            return open;
        }
        return 0;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public int getClose() {
        int close = this.close;
        // Values of 1440 or more read as 1439, e.g. 1500 gives 1439.
        if (close < 1440) {
            return close;
        }
        return 1439;
    }

    public void setClose(int close) {
        this.close = close;
    }

    public static OpeningHours copy(OpeningHours source) {
        OpeningHours copy = new OpeningHours();
        // The copy is filled through the getters, so it stores the clamped open and close rather
        // than the source's raw values.
        copy.day = source.getDay();
        copy.open = source.getOpen();
        copy.close = source.getClose();
        return copy;
    }

    @Override
    public int compare(OpeningHours first, OpeningHours second) {
        Date firstDate = checkDate(first.getDay());
        Date secondDate = checkDate(second.getDay());
        if (firstDate.equals(secondDate)) {
            return 0;
        }
        return firstDate.after(secondDate) ? 1 : -1;
    }

    public Date checkDate(String day) {
        try {
            // Uses the locale from LocaleProvider; a null or unparseable day falls back to the
            // current time, so such a record sorts as if dated now.
            return new SimpleDateFormat("yyyy-MM-dd", LocaleProvider.getInstance().getLocale()).parse(day);
        } catch (Exception e) {
            return new Date();
        }
    }
}
