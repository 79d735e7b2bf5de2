package common;

import android.app.Application;

public final class ApplicationLookup {
    /**
     * Fails with IllegalArgumentException, never returns null, when the extras carry no
     * application entry.
     */
    public static final Application requireApplication(final ExtrasMap receiver) {
        NullChecks.checkParameterNotNull(receiver, "");
        final Application application = (Application)receiver.get(ApplicationKeys.Companion.APPLICATION_KEY);
        if (application != null) {
            return application;
        }
        final String message = "Required value was null.".toString();
        throw new IllegalArgumentException(message);
    }
}
