/*
 * Application exception built from a plain message, a wrapped Throwable or an API error response;
 * in the last case its message is the app's localized default error string, read through the
 * shared ApplicationHolder, or null when no application is available.
 */
package app;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class LocalizedMessageException extends AppException {
    public static final Companion Companion = new Companion(null);

    public LocalizedMessageException(String str) {
        super(str);
    }

    public LocalizedMessageException(ApiErrorResponse errorResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The response is cast to ApiError for the superclass, and the message does not depend on
        // the response at all, because messageOf resolves the same default string every time.
        super((ApiError) errorResponse, Companion.messageOf(Companion));
    }

    public LocalizedMessageException(Throwable th) {
        super(th);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * Forwards to the private defaultMessage of the given instance, which lets the constructor
         * reach it through the shared Companion field.
         */
        public static final String messageOf(Companion companion) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            return companion.defaultMessage();
        }

        // Localized default message, or null when no application is available.
        private final String defaultMessage() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Application application = ApplicationHolder.shared.getApplication();
            if (application != null) {
                return application.getString(ErrorResourceIds.Strings.defaultErrorMessage);
            }
            return null;
        }
    }
}
