/*
 * Turns timestamps and years into display strings using CalendarUtils date formats and wrapper
 * formats from string resources. formatAuto picks CalendarUtils.dateWithoutYearFormat for instants
 * in the current year and dateWithYearFormat otherwise. formatMessage then wraps that text in
 * resource formats, and formatYearOrEra formats a bare year. A resource value starting with the
 * marker "&(&&" is passed, minus the marker, through decode before use.
 */
package o;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class DateFormatter {
    private static int flowCounter = 0;
    private static byte xorKey = -3;
    private static int flowState = 1;

    static String formatDate(long time) {
        return CalendarUtils.dateFormat(Locale.getDefault()).format(new Date(time));
    }

    /**
     * Goes through the two-argument formatDate, so it uses dateWithoutYearFormat, not the
     * dateFormat of the one-argument formatDate.
     */
    static String formatDateTime(long time) {
        return formatDate(time, Locale.getDefault());
    }

    static String formatDate(long time, Locale locale) {
        return CalendarUtils.dateWithoutYearFormat(locale).format(new Date(time));
    }

    static String formatTime(long time) {
        return formatTime(time, Locale.getDefault());
    }

    static String formatTime(long time, Locale locale) {
        return CalendarUtils.dateWithYearFormat(locale).format(new Date(time));
    }

    /**
     * An instant from an earlier or later year goes through formatTime (dateWithYearFormat); one
     * in the current year goes through formatDateTime (dateWithoutYearFormat).
     */
    static String formatAuto(long instant) {
        if (!isSameYear(instant)) {
            return formatTime(instant);
        }
        return formatDateTime(instant);
    }

    /**
     * Compares only the YEAR field of CalendarUtils.today() with a new CalendarUtils calendar set
     * to the instant.
     */
    private static boolean isSameYear(long instant) {
        Calendar currentCalendar = CalendarUtils.today();
        Calendar traceCalendar = CalendarUtils.newCalendar();
        traceCalendar.setTimeInMillis(instant);
        return currentCalendar.get(Calendar.YEAR) == traceCalendar.get(Calendar.YEAR);
    }

    /**
     * Each format is applied with the current text as its only argument. A true appendYear returns
     * right after its wrap, so appendEra is only looked at when appendYear is false.
     */
    static String formatMessage(Context context, long timestamp, boolean includeYear, boolean appendYear, boolean appendEra) {
        String time = formatAuto(timestamp);
        if (includeYear) {
            int next = flowCounter + 91;
            flowState = next % 128;
            int parity = next % 2;
            String format = context.getString(R.string.include_year_format);
            // Values with the four-character marker are decoded from the rest of the string; any
            // other value is used as it stands.
            if (format.startsWith("&(&&")) {
                String encoded = format.substring(4);
                Object[] result = new Object[1];
                decode(encoded, result);
                format = ((String) result[0]).intern();
            }
            time = String.format(format, time);
        }
        if (appendYear) {
            String format = context.getString(R.string.append_year_format);
            if (format.startsWith("&(&&")) {
                String encoded = format.substring(4);
                Object[] result = new Object[1];
                decode(encoded, result);
                format = ((String) result[0]).intern();
            }
            return String.format(format, time);
        }
        if (appendEra) {
            int next = flowCounter + 87;
            flowState = next % 128;
            if (next % 2 == 0) {
                context.getString(R.string.append_era_format).startsWith("&(&&");
                throw null;
            }
            String format = context.getString(R.string.append_era_format);
            if (format.startsWith("&(&&")) {
                String encoded = format.substring(4);
                Object[] result = new Object[1];
                decode(encoded, result);
                format = ((String) result[0]).intern();
            }
            return String.format(format, time);
        }
        return time;
    }

    /**
     * The year is the only argument to both current_year_format and other_year_format; only the
     * choice between them depends on today's calendar.
     */
    static String formatYearOrEra(Context context, int year) {
        int next = flowCounter + 1;
        flowState = next % 128;
        if (next % 2 == 0 ? CalendarUtils.today().get(0) == year : CalendarUtils.today().get(1) == year) {
            String format = context.getString(R.string.current_year_format);
            if (format.startsWith("&(&&")) {
                int next2 = flowState + 69;
                flowCounter = next2 % 128;
                if (next2 % 2 != 0) {
                    String encoded = format.substring(4);
                    Object[] result = new Object[1];
                    decode(encoded, result);
                    format = ((String) result[0]).intern();
                    int k = 98 / 0;
                } else {
                    String encoded = format.substring(4);
                    Object[] result = new Object[1];
                    decode(encoded, result);
                    format = ((String) result[0]).intern();
                }
            }
            return String.format(format, Integer.valueOf(year));
        }
        String format = context.getString(R.string.other_year_format);
        if (format.startsWith("&(&&")) {
            String encoded = format.substring(4);
            Object[] result = new Object[1];
            decode(encoded, result);
            format = ((String) result[0]).intern();
            int next2 = flowCounter + 79;
            flowState = next2 % 128;
            int parity = next2 % 2;
        }
        return String.format(format, Integer.valueOf(year));
    }

    // Encoded resource strings are Base64 text, stored reversed and XORed with a single byte
    private static void decode(String encoded, Object[] result) {
        // Decodes with default Base64 flags, then fills bs2 back to front, XORing each byte with
        // xorKey. For a three-byte input, bs2[0] comes from bs[2], and the result is handed back
        // through result[0] as UTF-8 text.
        byte[] bs = Base64.decode(encoded, 0);
        byte[] bs2 = new byte[bs.length];
        for (int i = 0; i < bs.length; i++) {
            bs2[i] = (byte) (bs[bs.length - i - 1] ^ xorKey);
        }
        result[0] = new String(bs2, StandardCharsets.UTF_8);
    }
}
