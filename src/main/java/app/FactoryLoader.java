/*
 * Produces a LoadResult by passing the flag and count fixed at construction to a LoadResultFactory
 * on every call.
 */
package app;

import java.io.IOException;

public class FactoryLoader implements Loader {

    private LoadResultFactory source;
    private boolean flag;
    private int count;

    FactoryLoader(boolean flag, int count, LoadResultFactory source) {
        this.flag = flag;
        this.count = count;
        this.source = source;
    }

    @Override
    public LoadResult loadUnchecked() {
        try {
            return load();
        } catch (IOException e) {
            // The checked failure becomes an unchecked one here, and only its message is passed
            // on.
            throw new UncheckedLoadException(e.getMessage());
        }
    }

    @Override
    public LoadResult load() throws IOException {
        return source.create(flag, count);
    }
}
