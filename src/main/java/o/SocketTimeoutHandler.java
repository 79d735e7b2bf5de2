/*
 * Binds a socket to the deadline-watching base class, so that its timedOut hook closes the socket
 * and its timeout errors are built as SocketTimeoutException. Both overrides reach the JDK classes
 * through reflection, unwrap the cause of a failed reflective call, and rethrow it unchecked
 * through sneakyThrow.
 */
package o;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.logging.Level;
import java.util.logging.Logger;

final class SocketTimeoutHandler extends DeadlineWatcher {
    /**
     * The socket that timedOut closes, set once at construction.
     */
    private final Socket socket;

    public SocketTimeoutHandler(Socket socket) {
        Preconditions.checkNotNull(socket, "");
        this.socket = socket;
    }

    @Override
    protected IOException newTimeoutException(IOException cause) {
        try {
            Object invoke;
            try {
                Object[] constructorArgs = {"timeout"};
                invoke = Class.forName("java.net.SocketTimeoutException").getDeclaredConstructor(String.class).newInstance(constructorArgs);
            } catch (Throwable failure) {
                // A failed reflective construction or call wraps the real error, so its cause is
                // rethrown when present, else the failure itself.
                Throwable targetCause = failure.getCause();
                if (targetCause != null) {
                    throw targetCause;
                }
                throw failure;
            }
            // With a null cause, initCause is not called and the new exception keeps no cause.
            if (cause != null) {
                try {
                    Method method = Class.forName("java.net.SocketTimeoutException").getMethod("initCause", Throwable.class);
                    Object[] initCauseArgs = {cause};
                    method.invoke(invoke, initCauseArgs);
                } catch (Throwable failure) {
                    Throwable targetCause = failure.getCause();
                    if (targetCause != null) {
                        throw targetCause;
                    }
                    throw failure;
                }
            }
            return (IOException) invoke;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void timedOut() {
        try {
            try {
                Socket target = this.socket;
                try {
                    Method method = Class.forName("java.net.Socket").getMethod("close", new Class[0]);
                    method.invoke(target, new Object[0]);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            } catch (Exception e) {
                // Exceptions from closing are logged and swallowed rather than passed to the
                // caller of timedOut.
                Loggers.logger().log(Level.WARNING, "Failed to close timed out socket " + this.socket, (Throwable) e);
            } catch (AssertionError e) {
                // An AssertionError counts as a close failure only when SocketErrors recognises it
                // as coming from the socket, and any other one is rethrown.
                if (!SocketErrors.isAssertionFromSocket(e)) {
                    throw e;
                }
                Logger logger = Loggers.logger();
                Level level = Level.WARNING;
                logger.log(level, "Failed to close timed out socket " + this.socket, (Throwable) e);
            }
        } catch (Throwable thrown) {
            // Any other Throwable, such as an Error other than AssertionError, escapes unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so at run time the original throwable is thrown as it is, and the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
