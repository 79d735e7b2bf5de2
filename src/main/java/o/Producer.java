/*
 * A Producer yields a value and may throw IOException; a Factory builds producers from data.
 */
package o;

import java.io.IOException;

public interface Producer<T> {

    public interface Factory<T> {
        Class<T> create();

        Producer<T> valueOf(T data);
    }

    T create() throws IOException;

    void invoke();
}
