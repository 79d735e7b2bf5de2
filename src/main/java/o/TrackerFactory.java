package o;

/** The tracking SDK's one tracker (see Tracker). */
public final class TrackerFactory {
    private static final Tracker INSTANCE = new Tracker();

    private TrackerFactory() {
    }

    public static Tracker instance() {
        return INSTANCE;
    }
}
