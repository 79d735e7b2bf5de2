/*
 * Creates threads named measurement-1, measurement-2 and so on from one static counter shared by
 * every instance of the factory.
 */
package o;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class MeasurementThreadFactory implements ThreadFactory {
    
    MeasurementThreadFactory(AccessMarker init) {
    }
    private static final AtomicInteger counter = new AtomicInteger();

    private MeasurementThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable racunar) {
        // incrementAndGet is atomic, so concurrent calls never get the same number, and the first
        // thread gets 1.
        int counterr = counter.incrementAndGet();
        StringBuilder builder;
        builder = new StringBuilder(23);
        String name = builder.append("measurement-").append(counterr).toString();
        return new NamedThread(racunar, name);
    }

}
