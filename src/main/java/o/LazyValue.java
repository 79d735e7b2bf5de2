/*
 * Holds an encoded curve point and decodes it on the first getValue call, caching the normalized
 * result under the instance lock. One constructor starts from a point, encoding it and caching it
 * at once; the other keeps a copy of the raw bytes plus the curve for later decoding.
 */
package o;

public class LazyValue extends EncodableObject {
    private final OctetString input;
    private CurvePoint cached;
    private Curve source;

    @Override
    public EncodedPrimitive toPrimitive() {
        return input;
    }

    public CurvePoint getValue() {
        CurvePoint value;
        synchronized (this) {
            if (cached == null) {
                cached = source.decodePoint(input.getBytes()).normalize();
            }
            value = cached;
        }
        return value;
    }

    public LazyValue(CurvePoint value, boolean encrypted) {
        super();
        cached = value.normalize();
        input = new SimpleOctetString(value.getEncoded(encrypted));
    }

    public LazyValue(Curve source, byte[] data) {
        super();
        this.source = source;
        input = new SimpleOctetString(ArrayCopier.copy(data));
    }
}
