/*
 * Adapts a callback over NetworkImageView11 to the throwIfNotOnMainThread contract. The transform
 * goes up to appendCauses, and the action is kept as this object's identity. valueOf forwards each
 * view to the stored action. Equality and hashing depend on that action alone, so two instances
 * with the same action but different transforms compare equal.
 */
package o;

final class OnGloballyPositionedModifier extends appendCauses implements throwIfNotOnMainThread {
    private final animateTransform<NetworkImageView11, setCertificate> delegate;

    public OnGloballyPositionedModifier(animateTransform<? super NetworkImageView11, setCertificate> action, animateTransform<? super getMultiplier, setCertificate> transform) {
        super(transform);
        KotlinIntrinsics.values(action, "");
        KotlinIntrinsics.values(transform, "");
        // The wildcard cast is unchecked; within this class it holds because the action is only
        // invoked from valueOf, which passes a NetworkImageView11.
        this.delegate = (animateTransform<NetworkImageView11, setCertificate>) action;
    }

    @Override // o.throwIfNotOnMainThread
    public void valueOf(NetworkImageView11 view) {
        KotlinIntrinsics.values(view, "");
        this.delegate.invoke(view);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnGloballyPositionedModifier) {
            return KotlinIntrinsics.values(this.delegate, ((OnGloballyPositionedModifier) obj).delegate);
        }
        return false;
    }

    public int hashCode() {
        return this.delegate.hashCode();
    }
}
