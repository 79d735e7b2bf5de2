package app;

/**
 * Holds the Listener that LoaderActivity implements; no file calls any of its members, so it declares none.
 */
public final class ActivityCallbacks {
    private ActivityCallbacks() {
    }

    public interface Listener {
    }
}
