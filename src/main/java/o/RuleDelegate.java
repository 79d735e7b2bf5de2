/*
 * Wraps a ValueSource so that each load reads it once and wraps the result in a new
 * DelegatedValue. It also offers an unchecked variant that turns I/O failures into runtime
 * exceptions.
 */
package o;

import java.io.IOException;

public class RuleDelegate implements ValueProvider {

    private ValueSource delegate;

    RuleDelegate(ValueSource delegate) {
        this.delegate = delegate;
    }

    // Reports an I/O failure as an IllegalStateException carrying its message.
    @Override
    public LoadedValue loadUnchecked() {
        try {
            try {
                return load();
            } catch (IOException e) {
                String message;
                try {
                    message = (String) IOException.class.getMethod("getMessage", (Class<?>[]) null).invoke(e, (Object[]) null);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                throw new IllegalStateException(message);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public LoadedValue load() throws IOException {
        return new DelegatedValue(delegate.read());
    }

    /**
     * The cast to T is erased, so any Throwable escapes without a throws clause; the return type
     * lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
