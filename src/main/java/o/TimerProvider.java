/*
 * Builds UuidGenerator instances from an optional node address and an optional timer. Generators
 * made without a timer share one lazily created UuidTimer. That timer is built from a Random
 * seeded with the current wall-clock time, plus a null second argument. An IOException during
 * construction is rethrown as an IllegalArgumentException that carries the original message and
 * keeps the IOException as its cause. Reflective calls unwrap any cause before rethrowing, and
 * throwables leave unchecked.
 */
package o;

import java.io.IOException;
import java.util.Random;

public class TimerProvider {
    /**
     * Within this class, the cached timer is only read or assigned while holding the TimerProvider
     * class lock.
     */
    protected static UuidTimer sSharedTimer;

    public static UuidGenerator createDefault() {
        return create(null);
    }

    public static UuidGenerator create(NodeAddress address) {
        return create(address, null);
    }

    public static UuidGenerator create(NodeAddress address, UuidTimer timer) {
        // A null timer selects the shared one, while the address, null or not, goes to
        // UuidGenerator as given.
        return new UuidGenerator(address, timer == null ? getSharedTimer() : timer);
    }

    // Lazily creates the timer shared by generators made without one.
    private static synchronized UuidTimer getSharedTimer() {
        try {
            UuidTimer timer;
            // The method is already static synchronized on this same class object, so this block
            // re-enters a lock it already holds.
            synchronized (TimerProvider.class) {
                if (sSharedTimer == null) {
                    try {
                        long now = System.currentTimeMillis();
                        Random random;
                        try {
                            // Reflectively calls new Random(now). Errors thrown by the constructor
                            // arrive wrapped, and the catch unwraps them.
                            random = (Random) Random.class.getDeclaredConstructor(long.class).newInstance(new Object[]{now});
                        } catch (Throwable e) {
                            // Unwrap errors raised through reflection.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The field is set only after the timer is built, so a failure leaves it
                        // null and the next call tries again.
                        sSharedTimer = new UuidTimer(random, null);
                    } catch (IOException e) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("Failed to create UUIDTimer with specified synchronizer: ");
                        String message;
                        try {
                            // Reflectively calls e.getMessage(). A null message is appended by
                            // StringBuilder as the text null.
                            message = (String) IOException.class.getMethod("getMessage", new Class[0]).invoke(e, new Object[0]);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        stringBuilder.append(message);
                        Throwable error;
                        try {
                            // Builds an IllegalArgumentException with the composed message and e
                            // as its cause.
                            error = (Throwable) IllegalArgumentException.class.getDeclaredConstructor(new Class[]{String.class, Throwable.class}).newInstance(new Object[]{stringBuilder.toString(), e});
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        throw error;
                    }
                }
                timer = sSharedTimer;
            }
            return timer;
        } catch (Throwable e) {
            // Any throwable from above, checked or not, is rethrown as is, with no wrapper.
            throw rethrowUnchecked(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        // The unchecked cast to T lets the compiler accept a checked throwable here. Control never
        // reaches a return.
        throw (T) e;
    }
}
