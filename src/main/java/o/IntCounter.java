/*
 * Keeps an int as the latest item of a ReplayFlow seeded by the constructor; add emits that item
 * plus its argument.
 */
package o;

final class IntCounter extends ReplayFlow<Integer> implements ValueFlow {
    @Override
    public Object currentValue() {
        return value();
    }

    public IntCounter(int i) {
        super(1, Integer.MAX_VALUE, OverflowPolicy.DROP_OLDEST);
        tryEmit(Integer.valueOf(i));
    }

    public Integer value() {
        int num;
        synchronized (this) {
            num = ((Number) lastReplayed()).intValue();
        }
        return num;
    }

    public final boolean add(int i) {
        boolean emitted;
        // Holding one lock across the read and the emit stops two adds from building on the same
        // old value.
        synchronized (this) {
            emitted = tryEmit(Integer.valueOf(((Number) lastReplayed()).intValue() + i));
        }
        return emitted;
    }
}
