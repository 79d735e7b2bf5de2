/*
 * Supplies the current wall-clock time in milliseconds from Calendar, through one shared
 * zero-argument instance.
 */
package o;

import java.util.Calendar;

final class TimedEntries$CurrentTime extends ArityLambda<Long> implements ValueProvider<Long> {
    public static final TimedEntries$CurrentTime INSTANCE = new TimedEntries$CurrentTime();

    TimedEntries$CurrentTime() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return Long.valueOf(Calendar.getInstance().getTimeInMillis());
    }
}
