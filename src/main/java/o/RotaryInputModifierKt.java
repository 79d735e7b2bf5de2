/*
 * Checks both arguments through KotlinIntrinsics.values. It then wraps recomposer in a new
 * OnRotaryScrollEventElement and returns what the receiver's create method gives for it.
 */
package o;

public final class RotaryInputModifierKt {
    public static final getCurrentRetryCount valueOf(getCurrentRetryCount $this$onRotaryScrollEvent, animateTransform<? super findBestSampleSize, Boolean> recomposer) {
        KotlinIntrinsics.values($this$onRotaryScrollEvent, "");
        KotlinIntrinsics.values(recomposer, "");
        return $this$onRotaryScrollEvent.create((getCurrentRetryCount) new androidx.compose.ui.input.rotary.OnRotaryScrollEventElement(recomposer));
    }
}
