/*
 * Supplies fixed constants: each method passes its argument to Checks.checkNotNull and returns a
 * value that does not depend on it. Packed results come from each type's own pack or create call,
 * the identity rect is one shared instance, and weights maps converters to fixed floats.
 */
package o;

import java.util.Map;

public final class VisibilityThresholdsKt {
    public static final long toPackedAlignment(AlignmentMath.Companion alignment) {
        Checks.checkNotNull(alignment, "");
        return AlignmentPacking.pack(1, 1);
    }

    /**
     * Same 0.5f, 0.5f pair as toPackedPriority, but packed by OffsetKt.create instead of
     * RequestMethod.valueOf.
     */
    public static final long toPackedPolicy(FloatPairValue.Companion policy) {
        Checks.checkNotNull(policy, "");
        return OffsetKt.create(0.5f, 0.5f);
    }

    public static final long toPackedPriority(RequestPriority.Companion priority) {
        Checks.checkNotNull(priority, "");
        return RequestMethod.valueOf(0.5f, 0.5f);
    }

    public static final long toPackedRect(RectSize.Companion rect) {
        Checks.checkNotNull(rect, "");
        return RectSizePacking.pack(1, 1);
    }

    /**
     * Returns the same static instance on each call, not a new one, with all four values 0.5f.
     */
    public static final FloatRect identity(FloatRect.Companion value) {
        Checks.checkNotNull(value, "");
        return identity;
    }

    public static final Map<TwoWayConverter<?, ?>, Float> weights() {
        return weights;
    }

    private static final FloatRect identity = new FloatRect(0.5f, 0.5f, 0.5f, 0.5f);

    // Weight assigned to each converter type.
    private static final Map<TwoWayConverter<?, ?>, Float> weights = MapFactory.mapOf(new ValuePair[]{ValuePairs.of(VectorConverters.forInt(IntType.INSTANCE), Float.valueOf(1.0f)), ValuePairs.of(VectorConverters.forRectSize(RectSize.Companion), Float.valueOf(1.0f)), ValuePairs.of(VectorConverters.forAlignmentMath(AlignmentMath.Companion), Float.valueOf(1.0f)), ValuePairs.of(VectorConverters.forFloat(FloatType.INSTANCE), Float.valueOf(0.01f)), ValuePairs.of(VectorConverters.forFloatRect(FloatRect.Companion), Float.valueOf(0.5f)), ValuePairs.of(VectorConverters.forRequestPriority(RequestPriority.Companion), Float.valueOf(0.5f)), ValuePairs.of(VectorConverters.forFloatPairValue(FloatPairValue.Companion), Float.valueOf(0.5f)), ValuePairs.of(VectorConverters.forFloatUtils(FloatUtils.Companion), Float.valueOf(0.1f)), ValuePairs.of(VectorConverters.forFloatPair(FloatPair.Companion), Float.valueOf(0.1f))});

    public static final float toFloat(FloatUtils.Companion value) {
        Checks.checkNotNull(value, "");
        return FloatUtils.invoke(0.1f);
    }

    public static final int toInt(IntType type) {
        Checks.checkNotNull(type, "");
        return 1;
    }
}
