package o;

import java.io.IOException;

/**
 * Subclasses supply both reads, and either may throw IOException.
 */
public abstract class LongSource {
    protected LongSource() {
    }

    protected abstract long readLong() throws IOException;

    protected abstract long readLong(long value) throws IOException;
}
