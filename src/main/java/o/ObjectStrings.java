/*
 * Builds short debug strings for objects: the identity hash in hex, the simple class name, and a
 * description of a continuation that falls back to its class name if its toString throws.
 */
package o;

public final class ObjectStrings {
    public static final String identityHex(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static final String simpleName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    public static final String safeToString(Continuation<?> continuation) {
        String result;
        // Named observers keep their own toString as is, with no identity suffix.
        if (continuation instanceof NamedObserver) {
            result = continuation.toString();
        } else {
            Object value;
            try {
                // For example, a continuation whose toString gives "Task" and whose identity hash
                // is 255 becomes "Task@ff".
                value = Result.wrap(continuation + "@" + identityHex((Object) continuation));
            } catch (Throwable e) {
                value = Result.wrap(Failures.create(e));
            }
            // fall back to the class name when toString() failed
            result = (String) (Result.exceptionOrNull(value) != null
                    ? continuation.getClass().getName() + "@" + identityHex((Object) continuation) : value);
        }

        return result;
    }
}
