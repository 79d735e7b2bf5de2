/*
 * Holds two atomic counters that any thread may increment without locking; only the second can be
 * reset to zero.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterPair {
    private final AtomicInteger first = new AtomicInteger();
    private final AtomicInteger second = new AtomicInteger();

    public void incrementFirst() {
        this.first.getAndIncrement();
    }

    public void incrementSecond() {
        this.second.getAndIncrement();
    }

    public void resetSecond() {
        this.second.set(0);
    }
}
