/*
 * Abstract base for brushes applied to a wtf target with a long and a float, plus a Factory that
 * builds GradientFilter brushes from a color list. Each instance stores
 * RequestPriority.invokeSuspend.valueOf() when created. The createDefault$default overloads fill
 * omitted arguments from bit flags and then call create; the float overload turns two floats into
 * offsets on one axis.
 */
package o;

import java.util.List;

public abstract class Brush {
    public static final Factory FACTORY = new Factory(null);
    private final long timestamp = RequestPriority.invokeSuspend.valueOf();

    private Brush() {
    }

    public Brush(setProgressTintList marker) {
        this();
    }

    public abstract void apply(long j, wtf target, float f);

    public static final class Factory {
        private Factory() {
        }

        public Factory(setProgressTintList marker) {
            this();
        }

        public static Brush createDefault$default(Factory factory, List list, long j, long j2, int i, int i2, Object obj) {
            // Bit 2 replaces j, bit 4 replaces j2 and bit 8 replaces i; for example i2 = 6 swaps
            // both points for defaults but keeps the caller's i.
            if ((i2 & 2) != 0) {
                j = setRetryPolicy.values.invoke();
            }
            long j3 = j;
            long j4 = (i2 & 4) != 0 ? setRetryPolicy.values.invokeSuspend() : j2;
            if ((i2 & 8) != 0) {
                i = onResponseStarted.invokeSuspend.values();
            }
            return factory.create(list, j3, j4, i);
        }

        public final Brush create(List<ResponseListener> list, long j, long j2, int i) {
            KotlinIntrinsics.values(list, "");
            return new GradientFilter(list, null, j, j2, i, null);
        }

        public static Brush createDefault$default(Factory factory, List list, float f, float f2, int i, int i2, Object obj) {
            if ((i2 & 2) != 0) {
                f = 0.0f;
            }
            float f3 = f;
            if ((i2 & 4) != 0) {
                f2 = Float.POSITIVE_INFINITY;
            }
            if ((i2 & 8) != 0) {
                i = onResponseStarted.invokeSuspend.values();
            }
            return factory.create(list, f3, f2, i);
        }

        public final Brush create(List<ResponseListener> list, float f, float f2, int i) {
            KotlinIntrinsics.values(list, "");
            // Both offsets take 0.0 as their first coordinate, so the gradient runs along the
            // second one from f to f2, which defaults to positive infinity.
            return create(list, OffsetKt.create(0.0f, f), OffsetKt.create(0.0f, f2), i);
        }
    }
}
