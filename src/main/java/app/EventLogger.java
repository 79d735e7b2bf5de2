/*
 * Wraps one EventLoggerImpl per logger instance and exposes setup and query calls through the
 * static INSTANCE Companion. The instance methods logEvent and read forward straight to that
 * delegate. The Companion methods forward to EventLoggerImpl.values rather than to any one
 * logger's delegate. Instances come from create or Companion.valueOf, which pass null for str and
 * location.
 */
package app;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class EventLogger {
    public static final Companion INSTANCE = new Companion(null);
    private static final String TAG = EventLogger.class.getCanonicalName();
    private final EventLoggerImpl delegate;

    private EventLogger(Context context, String str, LocationType location) {
        this.delegate = new EventLoggerImpl(context, str, location);
    }

    // Entry point for callers that pass the default-argument marker.
    public EventLogger(Context context, String str, LocationType location, ConstructorMarker marker) {
        this(context, str, location);
    }

    public static final class Companion {
        private Companion() {
        }

        public void initialize(Application application) {
            // The one-argument form passes null as the second argument, so it does the same as
            // initialize(application, null).
            Checks.values(application, "");
            EventLoggerImpl.values.initialize(application, null);
        }

        public void initialize(Application application, String str) {
            Checks.values(application, "");
            EventLoggerImpl.values.initialize(application, str);
        }

        public void configure(Context context, String str) {
            Checks.values(context, "");
            EventLoggerImpl.values.configure(context, str);
        }

        public EventLogger valueOf(Context context) {
            Checks.values(context, "");
            // The str and location arguments are null, so the resulting delegate is built with
            // neither.
            return new EventLogger(context, null, null, null);
        }

        public Mode invoke() {
            return EventLoggerImpl.values.create();
        }

        public void read() {
            EventLoggerImpl.values.read();
        }

        public String valueOf() {
            // Reading the singleton makes sure its class is initialised first.
            StringProvider provider = StringProvider.create;
            return StringProvider.values();
        }

        public String invoke(Context context) {
            Checks.values(context, "");
            return EventLoggerImpl.values.invoke(context);
        }

        // Entry point for callers that pass the default-argument marker.
        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    public enum Mode {
        AUTO,
        EXPLICIT_ONLY
    }

    public final void logEvent(String str, Bundle bundle) {
        this.delegate.logEvent(str, bundle);
    }

    /**
     * Forwards to this logger's own delegate, unlike Companion.read, which calls
     * EventLoggerImpl.values.
     */
    public final void read() {
        this.delegate.read();
    }

    public static final EventLogger create(Context context) {
        return INSTANCE.valueOf(context);
    }

    /**
     * Static shortcut for INSTANCE.initialize(application), so it also passes null as the second
     * argument.
     */
    public static final void initialize(Application application) {
        INSTANCE.initialize(application);
    }
}
