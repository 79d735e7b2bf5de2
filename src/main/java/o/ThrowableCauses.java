/*
 * Lists a throwable and its cause chain, looking up getCause through reflection and rethrowing any
 * failure without wrapping it in a checked exception.
 */
package o;

import java.util.LinkedHashSet;
import java.util.List;

public final class ThrowableCauses {
    // Collects the throwable and its causes in order, stopping when a cause repeats
    public static final List<Throwable> causeChain(Throwable throwable) {
        try {
            Object current = throwable;
            Preconditions.checkNotNullValue(throwable, "");
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            // The set both keeps the order and stops cycles. A→B→A yields [A, B] because the
            // second add of A returns false.
            while (current != null && linkedHashSet.add(current)) {
                try {
                    current = Throwable.class.getMethod("getCause", null).invoke(current, null);
                } catch (Throwable invocationError) {
                    // A reflective call wraps what getCause threw, so that inner cause is rethrown
                    // when present; otherwise the reflection error itself is.
                    Throwable cause = invocationError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invocationError;
                }
            }
            return CollectionUtils.toList((Iterable) linkedHashSet);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked throwable leave a method that declares none. The return
     * type only lets callers write throw, since the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
