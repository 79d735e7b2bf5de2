/*
 * Sorts items by their datetime strings, read as yyyy-MM-dd HH:mm:ss, with the newest first; a
 * missing or unparseable value compares as equal to anything.
 */
package o;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class DatetimeComparator implements Comparator {
    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        return compareItems((DatetimeItem) obj, (DatetimeItem) obj2);
    }

    public int compareItems(DatetimeItem a1, DatetimeItem a2) {
        if (a1.getDatetime() == null || a2.getDatetime() == null) {
            return 0;
        }
        // A new formatter is built on every call, using the provider's locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleProvider.getInstance().getLocale());
        Date date1 = null;
        Date date2 = null;
        // If the first parse throws, date2 is still null, so the method falls through to 0.
        try {
            date1 = simpleDateFormat.parse(a1.getDatetime());
            date2 = simpleDateFormat.parse(a2.getDatetime());
        } catch (ParseException e) {
        }
        // Unparseable datetimes compare as equal.
        if (date1 == null || date2 == null) {
            return 0;
        }
        // An earlier date1 returns 1, which places a2 first, so the order is descending.
        if (date1.compareTo(date2) < 0) {
            return 1;
        }
        return date1.compareTo(date2) > 0 ? -1 : 0;
    }
}
