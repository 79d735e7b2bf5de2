/*
 * Only one instance exists, reachable through instance(), because the constructor is private; the
 * thread factory is a static field built once.
 */
package o;

public final class NewThreadScheduler extends TaskScheduler {

    private static final NamedThreadFactory THREAD_FACTORY =
            new NamedThreadFactory("RxNewThreadScheduler-");

    private static final NewThreadScheduler INSTANCE = new NewThreadScheduler();

    static NewThreadScheduler instance() {
        return INSTANCE;
    }

    // No instances of this class outside this file
    private NewThreadScheduler() {
    }

}
