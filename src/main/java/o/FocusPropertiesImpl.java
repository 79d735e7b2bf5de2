/*
 * Mutable holder of focus properties. It keeps an enabled flag, eight getTag values and two
 * compareTo-to-getTag transforms, and exposes them through the getPriority getters. Only the flag
 * can be changed here; the tags start as getTag.create.values() and the transforms start as the
 * Enter and Exit singletons.
 */
package o;

public final class FocusPropertiesImpl implements getPriority {
    /**
     * True by default, so focus is allowed until invokeSuspend(false) is called.
     */
    private boolean enabled = true;
    /**
     * Each tag field calls getTag.create.values() separately when the object is built.
     */
    private getTag writeTag = getTag.create.values();

    private getTag iconTag = getTag.create.values();

    private getTag metadataTag = getTag.create.values();

    private getTag createTag = getTag.create.values();

    private getTag readTag = getTag.create.values();

    private getTag customActionTag = getTag.create.values();

    private getTag remoteActionTag = getTag.create.values();

    private getTag invokeTag = getTag.create.values();

    /**
     * The field is declared with a super-bounded wildcard so that it can hold any transform
     * accepting compareTo or a supertype. The getters cast it back to the exact type.
     */
    private animateTransform<? super compareTo, getTag> valueOfTransform = (animateTransform<compareTo, getTag>) FocusPropertiesDefaultEnter.INSTANCE;

    private animateTransform<? super compareTo, getTag> valuesTransform = (animateTransform<compareTo, getTag>) FocusPropertiesDefaultExit.INSTANCE;

    @Override // o.getPriority
    public boolean invoke() {
        return this.enabled;
    }

    @Override // o.getPriority
    public void invokeSuspend(boolean z) {
        this.enabled = z;
    }

    @Override // o.getPriority
    public getTag write() {
        return this.writeTag;
    }

    @Override // o.getPriority
    public getTag IconCompatParcelizer() {
        return this.iconTag;
    }

    @Override // o.getPriority
    public getTag MediaMetadataCompat() {
        return this.metadataTag;
    }

    @Override // o.getPriority
    public getTag create() {
        return this.createTag;
    }

    @Override // o.getPriority
    public getTag read() {
        return this.readTag;
    }

    @Override // o.getPriority
    public getTag MediaBrowserCompatCustomActionResultReceiver() {
        return this.customActionTag;
    }

    @Override // o.getPriority
    public getTag RemoteActionCompatParcelizer() {
        return this.remoteActionTag;
    }

    @Override // o.getPriority
    public getTag invokeSuspend() {
        return this.invokeTag;
    }

    @Override // o.getPriority
    public animateTransform<compareTo, getTag> valueOf() {
        // Unchecked cast. The stored transform accepts compareTo, so returning it under the exact
        // type keeps the calls working.
        return (animateTransform<compareTo, getTag>) this.valueOfTransform;
    }

    @Override // o.getPriority
    public animateTransform<compareTo, getTag> values() {
        return (animateTransform<compareTo, getTag>) this.valuesTransform;
    }
}
