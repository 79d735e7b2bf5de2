/*
 * Each create call builds a new SizedSource from the fixed count and a fresh value from the
 * InputProvider. createUnchecked wraps an IOException in WrappedIOException, keeping its message
 * and cause.
 */
package o;

import java.io.IOException;

public class SizedSourceFactory implements SourceFactory {
    private final int count;
    private final InputProvider source;

    @Override
    public DataSource createUnchecked() {
        try {
            return create();
        } catch (IOException e) {
            throw new WrappedIOException(e.getMessage(), e);
        }
    }

    SizedSourceFactory(int count2, InputProvider source2) {
        this.count = count2;
        this.source = source2;
    }

    @Override
    public DataSource create() throws IOException {
        return new SizedSource(this.count, this.source.invoke());
    }
}
