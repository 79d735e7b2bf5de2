/*
 * Passes two throwables through KotlinIntrinsics.values and then hands them to
 * getAdjustViewBounds.invoke.values, but only when they are different objects.
 */
package o;

public class ExceptionsKt {
    public static final void addSuppressed(Throwable $this$addSuppressed, Throwable other) {
        KotlinIntrinsics.values($this$addSuppressed, "");
        KotlinIntrinsics.values(other, "");
        if($this$addSuppressed != other) {
            getAdjustViewBounds.invoke.values($this$addSuppressed, other);
        }
    }
}
