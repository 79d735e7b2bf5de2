/*
 * Stands in for a getAccountInformationFTG client that cannot serve calls. Every overridden
 * operation throws UnsupportedOperationException with the same fixed message. Any code path that
 * reaches one of them fails at once instead of silently doing nothing.
 */
package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * A client that throws UnsupportedOperationException on all API calls.
 */
public class ConnectionlessUnsupported extends getAccountInformationFTG {

    /**
     * Set once in the constructor and reused by each throwing method.
     */
    private final String message;

    @Override
    public final void create() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean invoke() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void invokeSuspend(getAccountInformationFTG.invoke listener) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void valueOf(String serviceDescription, FileDescriptor fd, PrintWriter writer,
            String[] args) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void invokeSuspend(getAccountInformationFTG.values listener) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void values() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void values(getAccountInformationFTG.values listener) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * The argument is ignored, so every instance carries the same message text regardless of what
     * is passed.
     */
    public ConnectionlessUnsupported(String ignored) {
        message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
    }
}
