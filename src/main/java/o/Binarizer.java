/*
 * Wraps one getOccurredAt source and exposes its write() and valueOf() results through final
 * getters. Subclasses supply create, invokeSuspend and withSource, which can throw getBeaconMinor.
 */
package o;

public abstract class Binarizer {

    private final getOccurredAt source;

    public Binarizer(final getOccurredAt source) {
        this.source = source;
    }

    public final getOccurredAt getSource() {
        return source;
    }

    public final int getWriteSize() {
        return source.write();
    }

    public final int getSourceValue() {
        return source.valueOf();
    }

    public abstract component41 create() throws getBeaconMinor;

    public abstract component40 invokeSuspend(int width, component40 matrix) throws getBeaconMinor;

    public abstract Binarizer withSource(getOccurredAt source);
}
