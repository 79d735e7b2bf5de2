/*
 * Maps each of three LogEvent subtypes to its matching EventModels.Status, carrying a Completed
 * event's result across; any other subtype raises NoMatchingBranchException.
 */
package app;

public final class LogEventMapper {
    public static final EventModels.Status toStatus(LogEvent logEvent) {
        Checks.notNullArgument(logEvent, "");
        if (logEvent instanceof LogEvent.Started) {
            return EventModels.Status.Started.INSTANCE;
        }
        if (logEvent instanceof LogEvent.Cancelled) {
            return EventModels.Status.Cancelled.INSTANCE;
        }
        if (logEvent instanceof LogEvent.Completed) {
            return new EventModels.Status.Completed(((LogEvent.Completed) logEvent).getResult());
        }
        throw new NoMatchingBranchException();
    }
}
