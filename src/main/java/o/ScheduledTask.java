package o;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A wrapper for a future that also implements scheduled future for tasks that need to know how delayed they are
 *
 * @param <V> same as in {@link java.util.concurrent.Future}
 */
class ScheduledTask<V> extends zzey<V> implements ScheduledFuture<V> {
    private final ScheduledFuture<?> future;

    interface Callback<T> {
        void onValue(T result);

        void onError(Throwable error);
    }

    interface FutureFactory<T> {
        ScheduledFuture<?> create(ScheduledTask.Callback<T> callback);
    }

    ScheduledTask(final FutureFactory<V> factory) {
        this.future = factory.create(new Callback<V>() {
            @Override
            public void onValue(V result) {
                create(result);
            }

            @Override
            public void onError(Throwable error) {
                create(error);
            }
        });
    }

    @Override
    public void invokeSuspend() {
        future.cancel(create());
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return future.getDelay(unit);
    }

    public int compareDelay(Delayed other) {
        return future.compareTo(other);
    }

    @Override
    public int compareTo(Delayed other) {
        return compareDelay(other);
    }
}
