/*
 * Singleton that holds one shared invokelambda8<Float> built from two 0.0f values and returned by
 * getZeroValue. The constructor is private, so INSTANCE is the only instance.
 */
package o;

public final class DefaultSize {
    public static final DefaultSize INSTANCE = new DefaultSize();
    private static final invokelambda8<Float> zeroValue = new invokelambda8<>(Float.valueOf(0.0f), Float.valueOf(0.0f), null, 7, null);
    private static final float DEFAULT_DP = zzdh.invoke(125);

    private DefaultSize() {
    }

    public final invokelambda8<Float> getZeroValue() {
        return zeroValue;
    }
}
