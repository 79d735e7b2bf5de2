/*
 * Turns each EventSink logging call into an event object and sends it to one sink given at
 * construction. Each log method checks its required arguments and then builds the matching event
 * variant: message, status, detailed or basic. flush simply forwards to that sink.
 */
package o;

public final class BufferedEventSink implements EventSink {
    private final Sink<EventTypes.Event> sink;

    public BufferedEventSink(Sink<EventTypes.Event> sink2) {
        NullChecks.checkNotNullParameter(sink2, "");
        this.sink = sink2;
    }

    @Override
    public void logMessage(String str, String str2, String str3, EventOrigin origin) {
        // Only the first and third strings and the origin are checked; the second string may be
        // null and is passed through unchanged, and every message and status event is sent with
        // true as its last argument.
        NullChecks.checkNotNullParameter(str, "");
        NullChecks.checkNotNullParameter(str3, "");
        NullChecks.checkNotNullParameter(origin, "");
        this.sink.send(new EventTypes.Event.Message(str, str2, str3, origin, true));
    }

    @Override
    public void logStatus(String str, String str2, String str3, EventOrigin origin) {
        NullChecks.checkNotNullParameter(str, "");
        NullChecks.checkNotNullParameter(str3, "");
        NullChecks.checkNotNullParameter(origin, "");
        this.sink.send(new EventTypes.Event.Status(str, str2, str3, origin, true));
    }

    @Override
    public void logDetailedEvent(String str, String str2, EventOrigin origin, String str3, String str4, String str5, Integer num, String str6) {
        // For detailed and basic events, the required fields are the first string, the origin and
        // the third string; the other strings and num may be null.
        NullChecks.checkNotNullParameter(str, "");
        NullChecks.checkNotNullParameter(origin, "");
        NullChecks.checkNotNullParameter(str3, "");
        this.sink.send(new EventTypes.Event.Detailed(str, str2, origin, str3, str4, str5, num, str6));
    }

    @Override
    public void logEvent(String str, String str2, EventOrigin origin, String str3, String str4, String str5) {
        NullChecks.checkNotNullParameter(str, "");
        NullChecks.checkNotNullParameter(origin, "");
        NullChecks.checkNotNullParameter(str3, "");
        this.sink.send(new EventTypes.Event.Basic(str, str2, origin, str3, str4, str5));
    }

    @Override
    public void flush() {
        this.sink.flush();
    }
}
