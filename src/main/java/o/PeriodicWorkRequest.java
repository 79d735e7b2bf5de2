/*
 * Builds a periodic work request. The builder turns two interval and unit pairs into milliseconds
 * and stores them on the spec returned by RemoteActionCompatParcelizer(). build() checks that spec
 * before it creates the request.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class PeriodicWorkRequest extends ObjectTypeAdapter2 {
    public static final Companion Companion = new Companion(null);

    // Lets the null check run before the value is handed to a super constructor.
    private static <T> T checkValue(T t, String str) {
        KotlinIntrinsics.values(t, str);
        return t;
    }

    public static final class Builder extends ObjectTypeAdapter2.create {
        @Override // o.ObjectTypeAdapter2.create
        public ObjectTypeAdapter2.create invokeSuspend() {
            return (ObjectTypeAdapter2.create) getThis();
        }

        @Override // o.ObjectTypeAdapter2.create
        public ObjectTypeAdapter2 values() {
            return (ObjectTypeAdapter2) build();
        }

        /**
         * Both TimeUnit arguments are null-checked. For example, 15 MINUTES and 5 MINUTES are
         * stored as 900000 and 300000 ms.
         */
        public Builder(Class<? extends JsonTreeWriter1> cls, long interval, TimeUnit intervalUnit, long secondInterval, TimeUnit secondIntervalUnit) {
            super(checkValue(cls, ""));
            KotlinIntrinsics.values(intervalUnit, "");
            KotlinIntrinsics.values(secondIntervalUnit, "");
            RemoteActionCompatParcelizer().valueOf(intervalUnit.toMillis(interval), secondIntervalUnit.toMillis(secondInterval));
        }

        public Builder getThis() {
            return this;
        }

        /**
         * Throws if IconCompatParcelizer() and the spec's create.write() are both true. Otherwise
         * it throws if the spec's RemoteActionCompatParcelizer flag is set, and only then creates
         * the request.
         */
        public PeriodicWorkRequest build() {
            if (!IconCompatParcelizer() || !RemoteActionCompatParcelizer().create.write()) {
                if (RemoteActionCompatParcelizer().RemoteActionCompatParcelizer) {
                    throw new IllegalArgumentException("PeriodicWorkRequests cannot be expedited".toString());
                }
                return new PeriodicWorkRequest(this);
            }
            throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job".toString());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only forwards to the private one.
         */
        public Companion(setProgressTintList marker) {
            this();
        }
    }

    /**
     * Passes the builder's write(), RemoteActionCompatParcelizer() and read() results to the
     * superclass, after a null check on the builder.
     */
    public PeriodicWorkRequest(Builder builder) {
        super(checkValue(builder, "").write(), builder.RemoteActionCompatParcelizer(), builder.read());
    }
}
