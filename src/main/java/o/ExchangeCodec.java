/*
 * Interface declaring open, read, source, write, flush, stop and close operations over getNano and
 * addTo values, plus a DEFAULT constant holding Default's single instance.
 */
package o;

import java.io.IOException;

public interface ExchangeCodec {
    public static final Default DEFAULT = Default.INSTANCE;

    removeLast open(getNano target, long size) throws IOException;

    addTo.create open(boolean flag) throws IOException;

    ofEpochDay buffer();

    void close() throws IOException;

    void flush() throws IOException;

    long read(addTo item) throws IOException;

    removeFirstOccurrence source(addTo item) throws IOException;

    void write(getNano target) throws IOException;

    void stop();

    final class Default {
        static final Default INSTANCE = new Default();

        /**
         * The private constructor keeps INSTANCE the only Default.
         */
        private Default() {
        }
    }
}
