/*
 * Maps a throttle code to its name: 0 gives "THROTTLE_BACKGROUND", 1 gives "THROTTLE_ALWAYS" and 2
 * gives "THROTTLE_NEVER". Any other value, such as 5, throws an IllegalArgumentException that is
 * built by reflection and thrown through rethrow.
 */
package o;

public final class ThrottleBehaviorNames {
    public static String create(int n) {
        String string;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    Throwable throwable;
                    try {
                        // If the reflective construction itself throws, its cause is thrown
                        // instead, or the reflective exception itself when it has no cause.
                        throwable = (Throwable)IllegalArgumentException.class.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    }
                    catch (Throwable throwable2) {
                        throwable = throwable2.getCause();
                        if (throwable == null) {
                            throw rethrow(throwable2);
                        }
                    }
                    throw rethrow(throwable);
                }
                string = "THROTTLE_NEVER";
            } else {
                string = "THROTTLE_ALWAYS";
            }
        } else {
            string = "THROTTLE_BACKGROUND";
        }
        return string;
    }

    // Throws any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
