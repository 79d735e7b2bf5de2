/*
 * Static helpers around getMultiplier callbacks: a shared default callback, a global flag, and
 * values(...), which places a value chain between the two ends of an ImageHeaderParserImageType
 * element.
 */
package o;

public final class InspectableValueKt {
    /**
     * Shared default callback: it passes its argument to KotlinIntrinsics.values
     * and returns setCertificate.values.
     */
    private static final animateTransform<getMultiplier, setCertificate> action = (animateTransform) InspectableValueKt$create.INSTANCE;
    /**
     * Package-visible and mutable. values() reports it, and it stays false unless other code sets
     * it.
     */
    static boolean enabled = false;

    public static final animateTransform<getMultiplier, setCertificate> create() {
        return action;
    }

    public static final boolean values() {
        return enabled;
    }

    public static final getCurrentRetryCount values(getCurrentRetryCount $this$andThen, animateTransform<? super getMultiplier, setCertificate> function1, getCurrentRetryCount values) {
        KotlinIntrinsics.values($this$andThen, "");
        KotlinIntrinsics.values(function1, "");
        KotlinIntrinsics.values(values, "");
        ImageHeaderParserImageType element = new ImageHeaderParserImageType(function1);
        // The same element goes before values, and element.create() goes after it, so values sits
        // between them. The order of the three create calls fixes the chain order.
        return $this$andThen.create((getCurrentRetryCount) element).create(values).create((getCurrentRetryCount) element.create());
    }
}
