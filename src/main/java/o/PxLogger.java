/*
 * Writes fine-level log lines and turns nanosecond durations into short, fixed-width strings
 * rounded to the nearest microsecond, millisecond or second.
 */
package o;

import java.util.Arrays;
import java.util.logging.Logger;

public final class PxLogger {
    public static final void log(LogMessage text, LogTimestamp timestamp, String str) {
        write(text, timestamp, str);
    }

    private static final void write(LogMessage logger, LogTimestamp text, String str) {
        // The line is laid out as the formatted timestamp, then the tag left-aligned in a
        // 22-character column, then a colon and the message text.
        LoggerProvider.INSTANCE.getLogger().fine((text.format() + " " + String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1))) + ": " + logger.text());
    }

    public static final String formatDuration(long nanoseconds) {
        String objectOf;
        // Rounding goes away from zero by half a unit. For example, 999,400 ns gives
        // (999,400+500)/1,000 = 999 µs. From 999,500 ns up, the millisecond branch is used, so
        // 1,000 µs is never printed.
        if (nanoseconds <= -999500000L) {
            objectOf = (nanoseconds - 500000000) / 1000000000 + " s ";
        } else if (nanoseconds <= -999500L) {
            objectOf = (nanoseconds - 500000) / 1000000 + " ms";
        } else if (nanoseconds <= 0L) {
            objectOf = (nanoseconds - 500) / 1000 + " \u00b5s";
        } else if (nanoseconds < 999500L) {
            objectOf = (nanoseconds + 500) / 1000 + " \u00b5s";
        } else if (nanoseconds < 999500000L) {
            objectOf = (nanoseconds + 500000) / 1000000 + " ms";
        } else {
            objectOf = (nanoseconds + 500000000) / 1000000000 + " s ";
        }

        // The text is right-aligned in six characters so that units line up in the log.
        String valueOf = String.format("%6s", Arrays.copyOf(new Object[]{objectOf}, 1));
        Checks.checkValue(valueOf, "");
        return valueOf;
    }
}
