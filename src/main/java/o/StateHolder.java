/*
 * Holds the state for one item, identified by an id fixed at construction. It keeps a scope, a
 * state value, an image, a write state, start and end times, and a listener that starts as the
 * shared DefaultListener. Replacing the state or the scope first sends setCertificate.values to
 * the matching MutableState sink. readFirst and readSecond each call values() on the matching
 * sink.
 */
package o;

public final class StateHolder {
    /**
     * Sent to by setState and read by readFirst.
     */
    private final MutableState firstSink;
    private long endTime;
    private final long id;
    /**
     * Starts null and changes only through setImage.
     */
    private NetworkImageView11 image;

    private animateTransform<? super setShadowXOffset, setCertificate> listener;
    private applyState writeState;
    private init scope;
    /**
     * Sent to by setScope and read by readSecond.
     */
    private final MutableState secondSink;
    /**
     * Starts null, so getState returns null until setState is called.
     */
    private setShadowXOffset state;
    private long startTime;

    public StateHolder(init scope, long id) {
        KotlinIntrinsics.values(scope, "");
        this.id = id;
        // Stays the shared default until setListener replaces it.
        this.listener = (animateTransform) StateHolder$DefaultListener.INSTANCE;
        this.scope = scope;
        // Start and end times are taken once here; later changes come only through their setters.
        this.startTime = setRetryPolicy.values.invoke();
        this.endTime = ResponseListener.invokeSuspend.write();
        // Both sinks are built by the same call, so they start out alike.
        this.firstSink = getAlpha.invokeSuspend(setCertificate.values, getAlpha.invokeSuspend());
        this.secondSink = getAlpha.invokeSuspend(setCertificate.values, getAlpha.invokeSuspend());
    }

    public final long getId() {
        return this.id;
    }

    public final animateTransform<setShadowXOffset, setCertificate> getListener() {
        // The ? super wildcard is dropped by an unchecked cast that the compiler does not verify.
        return (animateTransform<setShadowXOffset, setCertificate>) this.listener;
    }

    public final void setListener(animateTransform<? super setShadowXOffset, setCertificate> animatetransform) {
        KotlinIntrinsics.values(animatetransform, "");
        this.listener = animatetransform;
    }

    /**
     * No check is made here, so null may be stored, and the field starts as null.
     */
    public final void setWriteState(applyState applystate) {
        this.writeState = applystate;
    }

    public final applyState getWriteState() {
        return this.writeState;
    }

    public final NetworkImageView11 getImage() {
        return this.image;
    }

    public final void setImage(NetworkImageView11 networkimageview11) {
        this.image = networkimageview11;
    }

    public final init getScope() {
        return this.scope;
    }

    // Notifies the second sink before the scope is replaced.
    public final void setScope(init init2) {
        KotlinIntrinsics.values(init2, "");
        sendSecond(setCertificate.values);
        this.scope = init2;
    }

    public final setShadowXOffset getState() {
        return this.state;
    }

    // Notifies the first sink before the state is replaced.
    public final void setState(setShadowXOffset shadowxoffset) {
        sendFirst(setCertificate.values);
        this.state = shadowxoffset;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(long l) {
        this.startTime = l;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(long l) {
        this.endTime = l;
    }

    private final void sendFirst(setCertificate setcertificate) {
        this.firstSink.create(setcertificate);
    }

    public final setCertificate readFirst() {
        MutableState mutableState = this.firstSink;
        // A sink of any other type makes this cast throw ClassCastException. The result of
        // values() is discarded, and the method returns setCertificate.values.
        CustomVersionedParcelable customVersionedParcelable = (CustomVersionedParcelable) mutableState;
        customVersionedParcelable.values();
        return setCertificate.values;
    }

    private final void sendSecond(setCertificate setcertificate) {
        this.secondSink.create(setcertificate);
    }

    public final setCertificate readSecond() {
        MutableState mutableState = this.secondSink;
        CustomVersionedParcelable customVersionedParcelable = (CustomVersionedParcelable) mutableState;
        // Behaves like readFirst, but on the sink that setScope sends to.
        customVersionedParcelable.values();
        return setCertificate.values;
    }
}
