package o;

public class addOnUnhandledKeyEventListener {
    public static final void addSuppressed(Throwable $this$addSuppressed, Throwable other) {
        setSecondaryProgressTintBlendMode.values($this$addSuppressed, "");
        setSecondaryProgressTintBlendMode.values(other, "");
        // Skipped when both are the same instance, so a throwable is never added to itself.
        if($this$addSuppressed != other) {
            getAdjustViewBounds.invoke.values($this$addSuppressed, other);
        }
    }
}
