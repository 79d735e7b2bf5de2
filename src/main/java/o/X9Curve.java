/*
 * Encodes a curve object and an optional byte array as a DerSequence. The constructor sorts the
 * curve into one of two kinds and rejects any other with IllegalArgumentException.
 * IconCompatParcelizer then emits two handleAsync-wrapped curve values, then the byte array
 * wrapped in pollLastEntry when it is present.
 */
package o;

public class X9Curve extends getTimezoneOffset implements obtrudeValue {
    private current removeOnConfigurationChangedListener;
    private byte[] removeOnContextAvailableListener;
    private setGregorianChange removeMenuProvider = null;

    public X9Curve(current curve, byte[] bytes) {
        this.removeOnConfigurationChangedListener = curve;
        // Both fields are set before values() runs, because the classification reads the curve.
        this.removeOnContextAvailableListener = ArrayCopier.invoke(bytes);
        values();
    }

    private void values() {
        // If both tests would hold, the first one wins; the kind stays in removeMenuProvider for
        // the encoder.
        if (toChronoUnit.invoke(this.removeOnConfigurationChangedListener)) {
            this.removeMenuProvider = X9Curve.onRetainNonConfigurationInstance;
        } else if (toChronoUnit.create(this.removeOnConfigurationChangedListener)) {
            this.removeMenuProvider = createFullyDrawnExecutor;
        } else {
            throw new IllegalArgumentException("This type of ECCurve is not implemented");
        }
    }

    @Override // o.obtrudeValue
    public stripExtensions IconCompatParcelizer() {
        handleAsync wrapper;
        // Sized for at most three elements: the two curve values and the optional bytes.
        getNumericCodeAsString elements = new getNumericCodeAsString(3);
        // Both kinds add the same two elements in the same order: invokeSuspend() first, then
        // invoke().
        if (this.removeMenuProvider.invokeSuspend(onRetainNonConfigurationInstance)) {
            elements.invokeSuspend(new handleAsync(this.removeOnConfigurationChangedListener.invokeSuspend()).IconCompatParcelizer());
            wrapper = new handleAsync(this.removeOnConfigurationChangedListener.invoke());
            elements.invokeSuspend(wrapper.IconCompatParcelizer());
        } else if (this.removeMenuProvider.invokeSuspend(createFullyDrawnExecutor)) {
            elements.invokeSuspend(new handleAsync(this.removeOnConfigurationChangedListener.invokeSuspend()).IconCompatParcelizer());
            wrapper = new handleAsync(this.removeOnConfigurationChangedListener.invoke());
            elements.invokeSuspend(wrapper.IconCompatParcelizer());
        }
        byte[] extra = this.removeOnContextAvailableListener;
        // A null byte array gives a two-element sequence.
        if (extra != null) {
            elements.invokeSuspend(new pollLastEntry(extra));
        }
        return new DerSequence(elements);
    }
}
