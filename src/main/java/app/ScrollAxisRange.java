/*
 * Holds providers for the current and maximum scroll values, plus a reverse-direction flag. The
 * values are read only when a provider is invoked.
 */
package app;

public final class ScrollAxisRange {
    private final ValueProvider<Float> value;
    private final ValueProvider<Float> maxValue;
    private final boolean reverseScrolling;

    public ScrollAxisRange(final ValueProvider<Float> value, final ValueProvider<Float> maxValue, final boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    public final ValueProvider<Float> getValue() {
        return this.value;
    }

    public final ValueProvider<Float> getMaxValue() {
        return this.maxValue;
    }

    public final boolean getReverseScrolling() {
        return this.reverseScrolling;
    }

    @Override
    public String toString() {
        // Both providers are invoked on each call, so the text shows their current values, not the
        // values at construction.
        return "ScrollAxisRange(value=" + ((Number) this.value.invoke()).floatValue() + ", " +
                "maxValue=" + ((Number) this.maxValue.invoke()).floatValue() +
                ", reverseScrolling=" + this.reverseScrolling +
                ')';
    }
}
