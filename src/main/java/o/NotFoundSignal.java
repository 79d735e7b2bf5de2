/*
 * One shared not-found signal whose stack trace is set to NO_TRACE once at class load, so every
 * caller reuses that single object.
 */
package o;

public final class NotFoundSignal extends NotifyNotification {
    private static final NotFoundSignal INSTANCE;

    private NotFoundSignal() {
        super();
    }

    public static NotFoundSignal getNotFoundInstance() {
        return INSTANCE;
    }

    static {
        NotFoundSignal notFoundSignal = new NotFoundSignal();
        INSTANCE = notFoundSignal;
        notFoundSignal.setStackTrace(NO_TRACE);
    }
}
