/*
 * Describes a timed animation by duration, delay and easing, all fixed at construction.
 * createAnimation turns those three into a TimedAnimation, passing the converter only to
 * Checks.checkNotNull, and the two interface factories cast that result. The no-argument
 * constructor passes mask 7, so every argument takes its default.
 */
package o;

public final class TweenSpec<T> implements TimedAnimationSpec<T> {
    private final int durationMillis;
    private final int delayMillis;
    private final EasingCurve easing;

    public TweenSpec(int durationMillis, int delayMillis, EasingCurve easing) {
        Checks.checkNotNull(easing, "");
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    // Set bits of defaultsMask select the arguments that take their default values.
    public TweenSpec(int durationMillis, int delayMillis, EasingCurve easing, int defaultsMask, DefaultMarker marker) {

        // Bit 1 picks a 300 ms duration, bit 2 a zero delay and bit 4 Easings.defaultCurve(); mask
        // 5 with delay 50 gives 300 ms, a 50 ms delay and the default curve. With bit 4 set the
        // easing argument is ignored, which lets the no-argument constructor pass null.
        this((defaultsMask & 1) != 0 ? 300 : durationMillis, (defaultsMask & 2) != 0 ? 0 : delayMillis, (defaultsMask & 4) != 0 ? Easings.defaultCurve() : easing);
    }

    public <V extends VectorValue> TimedAnimation<V> createAnimation(TwoWayConverter<T, V> converter) {
        Checks.checkNotNull(converter, "");
        return new TimedAnimation<>(durationMillis, delayMillis, easing);
    }

    @Override
    public VectorAnimation createVectorAnimation(TwoWayConverter converter) {
        return (VectorAnimation) createAnimation(converter);
    }

    @Override
    public DurationAnimation createDurationAnimation(TwoWayConverter converter) {
        return (DurationAnimation) createAnimation(converter);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof TweenSpec) {
            TweenSpec<?> tweenSpec = (TweenSpec) other;
            return tweenSpec.durationMillis == durationMillis && tweenSpec.delayMillis == delayMillis && Checks.areEqual(tweenSpec.easing, easing);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals; duration 300, an easing hash of 0 and delay 0 give
        // 300*31*31 = 288300.
        return (((durationMillis * 31) + easing.hashCode()) * 31) + delayMillis;
    }

    public TweenSpec() {
        this(0, 0, null, 7, null);
    }
}
