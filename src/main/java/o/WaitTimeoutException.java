/*
 * A cancellation raised when a wait runs past its limit. The message reports the limit in
 * milliseconds.
 */
package o;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutException extends CancellationException {
    public static final int $stable = 0;

    public WaitTimeoutException(long timeoutMillis) {
        super("Timed out waiting for " + timeoutMillis + " ms");
    }
}
