/*
 * Singleton codec for float arrays, built on ArrayCodecBase with the float element codec. Each
 * generic hook casts its arguments and calls a typed helper: one wraps an existing array in an
 * accumulator, one gives a zero-length array, and one decodes one float at an index and appends
 * it.
 */
package o;

public final class FloatArrayType extends ArrayCodecBase {
    public static final FloatArrayType INSTANCE = new FloatArrayType();

    @Override
    public Object toAccumulator(Object array) {
        return accumulatorOf((float[]) array);
    }

    @Override
    public Object empty() {
        return newEmptyArray();
    }

    @Override
    public void readElement(ElementDecoder decoder, int index, Object accumulator, boolean checked) {
        readFloatElement(decoder, index, (FloatArrayAccumulator) accumulator, checked);
    }

    private FloatArrayType() {
        super(BuiltinCodecs.forFloat(FloatCompanion.INSTANCE));
    }

    protected FloatArrayAccumulator accumulatorOf(float[] array) {
        NullChecks.checkValue((Object) array, "");
        return new FloatArrayAccumulator(array);
    }

    protected float[] newEmptyArray() {
        return new float[0];
    }

    protected void readFloatElement(ElementDecoder decoder, int index, FloatArrayAccumulator accumulator, boolean checked) {
        NullChecks.checkValue((Object) decoder, "");
        NullChecks.checkValue((Object) accumulator, "");
        // Each call appends exactly one float, so the accumulator keeps the order of the
        // readElement calls.
        accumulator.append(decoder.decodeFloatAt(getDescriptor(), index));
    }
}
