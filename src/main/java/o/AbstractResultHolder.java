/*
 * Shared fields for subclasses that gather results: results and errors in VolatileSizeList
 * instances, a latch released by a single countDown, and count, state, done, thread and timestamp.
 */
package o;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public abstract class AbstractResultHolder<T, U extends AbstractResultHolder<T, U>> implements Disposable {
    protected int count;
    protected final List<Throwable> errors = new VolatileSizeList<>();
    protected boolean done;
    protected final CountDownLatch latch = new CountDownLatch(1);
    protected final List<T> results = new VolatileSizeList<>();
    protected int state;
    protected Thread thread;
    protected long timestamp;
}
