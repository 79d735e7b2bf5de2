/*
 * Holds an immutable enabled flag, destination, title and listener shared by its subclasses, and
 * leaves turning waypoints into a URL value to each subclass through toUrl.
 */
package ui;

public abstract class BaseRoutingPreference<S> {
    private final boolean enabled;
    private final Destination<S> destination;
    private final Title title;
    private final Listener listener;

    public BaseRoutingPreference(boolean enabled, Destination<S> destination,
                                 Title title, Listener listener) {
        // The three object arguments are checked for null before any field is set, so a null fails
        // construction instead of reaching a getter later.
        Intrinsics.checkNotNullParameter(destination, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(listener, "");
        this.enabled = enabled;
        this.destination = destination;
        this.title = title;
        this.listener = listener;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final Destination<S> getDestination() {
        return this.destination;
    }

    public final Title getTitle() {
        return this.title;
    }

    public final Listener getListener() {
        return this.listener;
    }

    /**
     * This S is a separate type parameter bounded by Mode, not the class's S.
     */
    public abstract <S extends Mode> UrlValue toUrl(Waypoints<S> waypoints);
}
