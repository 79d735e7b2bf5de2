/*
 * Closes an InputStream, skipping null, and on IOException logs a WARNING under the Closeables
 * source name instead of rethrowing it.
 */
package app;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class QuietCloser {
    static final Logger logger = Logger.getLogger(QuietCloser.class.getName());

    public static void closeQuietly(@NullableDecl InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                try {
                    // This block never runs; it only lets the inner try catch the checked
                    // IOException, so the AssertionError below cannot be reached.
                    if (false) {
                        throw (IOException) null;
                    }
                    logger.logp(Level.WARNING, "com.google.common.io.Closeables", "close", "IOException thrown while closing Closeable.", e);
                } catch (IOException e1) {
                    throw new AssertionError(e1);
                }
            }
        }
    }

    private QuietCloser() {
    }
}
