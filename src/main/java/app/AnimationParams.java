/*
 * Holds the start, target, initial float value and config of an animation. The float is boxed and
 * wrapped in a value state when the object is built, and getInitialValue reads it back as a float.
 * The second constructor fills in defaults from a bit mask.
 */
package app;

public final class AnimationParams {
    private final AnimationStart startValue;
    private final AnimationTarget endValue;
    private final ValueState initialValue;

    private AnimationConfig config;

    public AnimationParams(final AnimationStart startValue, final AnimationTarget endValue, final float initialValue, final AnimationConfig config) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.initialValue = ValueStates.stateOf(Float.valueOf(initialValue),
                null, 2, null);
        this.config = config;
    }

    // Bits of defaults select the default value for the float (4) and the config (8).
    public AnimationParams(final AnimationStart startValue, final AnimationTarget endValue, final float initialValue, final AnimationConfig config,
            final int defaults, final DefaultMarker marker) {
        // For example, defaults = 12 sets both bits, so the float becomes 0.0F and the config
        // comes from AnimationConfigs.create. With defaults = 4, only the float is replaced and
        // the caller's config is kept.
        this(startValue, endValue, (defaults & 4) != 0 ? 0.0F : initialValue,
                (defaults & 8) != 0 ? AnimationConfigs.create(false, null, 3, null) : config);
    }

    public final AnimationStart getStartValue() {
        return this.startValue;
    }

    public final AnimationTarget getEndValue() {
        return this.endValue;
    }

    public final float getInitialValue() {
        return ((Number) ((CustomVersionedParcelable) this.initialValue).values()).floatValue();
    }

    public final AnimationConfig getConfig() {
        return this.config;
    }

}
