/*
 * A cancellable job that can also report its CancellationException.
 */
package app;

import java.util.concurrent.CancellationException;

public interface CancellationParent extends CancellableJob {
    CancellationException getCancellationCause();
}
