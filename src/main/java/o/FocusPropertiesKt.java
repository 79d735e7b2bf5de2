/*
 * Appends a FocusPropertiesElement built from the given transform to a getCurrentRetryCount and
 * returns what create gives back.
 */
package o;

public final class FocusPropertiesKt {
    public static final getCurrentRetryCount invokeSuspend(getCurrentRetryCount getcurrentretrycount, animateTransform<? super getPriority, setCertificate> animatetransform) {
        // Both arguments are null-checked before the element is built.
        KotlinIntrinsics.values(getcurrentretrycount, "");
        KotlinIntrinsics.values(animatetransform, "");
        return getcurrentretrycount.create((getCurrentRetryCount) new androidx.compose.ui.focus.FocusPropertiesElement(animatetransform));
    }
}
