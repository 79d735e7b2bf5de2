/*
 * Boxes a throwable in a failure holder and later rethrows it: createFailure wraps the exception,
 * and throwOnFailure throws the wrapped one if given such a holder and does nothing for any other
 * value.
 */
package o;

public final class Exceptions {

    public static final Object createFailure(Throwable exception) {
        KotlinIntrinsics.values(exception, "");
        return new generateDisplayHash.invoke(exception);
    }

    public static final void throwOnFailure(Object result) {
        try {
            // Only values built by createFailure match here; any other result, null included,
            // returns normally.
            if (result instanceof generateDisplayHash.invoke) {
                throw ((generateDisplayHash.invoke) result).exception;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the throw is only for the compiler; a checked
            // exception leaves this undeclared method unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
