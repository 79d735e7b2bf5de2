/*
 * Keeps a cached handleException value and checks whether it has expired against a millisecond
 * clock plus a leeway in seconds. load runs the cache through isExpired and, when the test below
 * passes, constructs a Loader bound to this instance and the given factory.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class ExpiringValue {
    private static final Companion EMPTY = new Companion(null);
    private handleException cached;
    private Callback callback;
    private authEx auth;
    private long leeway;
    private String label;
    private getImageMatrix<Long> clock;

    static final class Companion {
        private Companion() {
        }

        public Companion(setProgressTintList marker) {
            this();
        }
    }

    public interface Callback {
    }

    public final void load(MainDispatcherFactory mainDispatcherFactory) {
        KotlinIntrinsics.values(mainDispatcherFactory, "");
        handleException cachedValue = this.cached;
        // valid is null when nothing is cached or the cached value has expired; then a Loader is
        // always built. With a valid value, a Loader is built only if setCertificate.values is
        // null.
        handleException valid = (cachedValue != null && !isExpired(cachedValue)) ? cachedValue : null;
        // A new load starts only when there is no unexpired cached value
        if ((valid != null ? setCertificate.values : null) == null) {
            new Loader(this, mainDispatcherFactory);
        }
    }

    public final boolean isExpired(handleException value) {
        if (value == null) {
            return true;
        }
        // The clock's milliseconds are cut to whole seconds before the leeway is added. For
        // example, clock 1500999 ms with leeway 30 gives 1530, so a value whose invokeSuspend() is
        // 1529 counts as expired and one at 1530 does not.
        return value.invokeSuspend() < TimeUnit.MILLISECONDS.toSeconds(((Number) this.clock.invoke()).longValue()) + this.leeway;
    }

    static final class Loader implements computeValue {
        private final ExpiringValue owner;
        private final MainDispatcherFactory factory;

        public Loader(ExpiringValue expiringValue, MainDispatcherFactory mainDispatcherFactory) {
            KotlinIntrinsics.values(expiringValue, "");
            KotlinIntrinsics.values(mainDispatcherFactory, "");
            this.owner = expiringValue;
            this.factory = mainDispatcherFactory;
        }
    }
}
