/*
 * Tracks a callback read from a modifier-local value and a NetworkImageView11 target, and reports
 * the target to that callback. invoke swaps in the callback taken from the source. valueOf stores
 * the target and passes it to the callback when its read() is true, or passes null otherwise. The
 * two fields are the only shared state, and each call checks for null, so either may come first.
 */
package o;

public final class FocusedBoundsModifier implements ModifierLocalConsumer, throwIfNotOnMainThread {
    private animateTransform<? super NetworkImageView11, setCertificate> callback;
    private NetworkImageView11 target;

    @Override
    public void invoke(getDescbugsnag_android_core_release source) {
        KotlinIntrinsics.values(source, "");
        animateTransform<? super NetworkImageView11, setCertificate> function1 = (animateTransform) source.create((ModifierLocal) invokepweu1eQ.values());
        // When the source supplies no callback, the outgoing callback first receives null. A
        // non-null replacement is swapped in without notifying the old one.
        if (function1 == null) {
            animateTransform<? super NetworkImageView11, setCertificate> function12 = this.callback;
            if (function12 != null) {
                function12.invoke(null);
            }
        }
        this.callback = function1;
    }

    @Override
    public void valueOf(NetworkImageView11 networkImageView11) {
        KotlinIntrinsics.values(networkImageView11, "");
        // The target is stored before the check, so a later notifyCallback still sees it even when
        // null is reported now.
        this.target = networkImageView11;
        if (networkImageView11.read()) {
            notifyCallback();
        } else {
            animateTransform<? super NetworkImageView11, setCertificate> function1 = this.callback;
            if (function1 != null) {
                function1.invoke(null);
            }
        }
    }

    private final void notifyCallback() {
        NetworkImageView11 networkImageView112 = this.target;
        if (networkImageView112 != null) {
            KotlinIntrinsics.create(networkImageView112);
            // read() is checked again here, so a target whose read() is false is never handed to
            // the callback.
            if (networkImageView112.read()) {
                animateTransform<? super NetworkImageView11, setCertificate> function1 = this.callback;
                if (function1 != null) {
                    function1.invoke(this.target);
                }
            }
        }
    }
}
