/*
 * Codec for byte arrays built on PrimitiveArrayCodec with a byte element codec. An existing array
 * is wrapped in a ByteArrayAccumulator and an empty array is supplied on demand. Each element read
 * asks the decoder for the byte at an index and appends it to the accumulator.
 */
package app;

public final class ByteArrayCodec
extends PrimitiveArrayCodec {
    /**
     * The constructor is private, so this shared instance is the only one.
     */
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec();
    private ByteArrayCodec() {
        super(ElementCodecs.forByte(ByteCompanion.INSTANCE));
    }

    @Override
    public Object toAccumulator(Object array) {
        return newAccumulator((byte[]) array);
    }

    @Override
    public Object emptyArray() {
        return newEmptyArray();
    }

    @Override
    public void readElement(ElementDecoder decoder, int index, Object accumulator, boolean checkIndex) {
        readByte(decoder, index, (ByteArrayAccumulator) accumulator, checkIndex);
    }

    protected final byte[] newEmptyArray() {
        return new byte[0];
    }
    protected final ByteArrayAccumulator newAccumulator(byte[] array) {
        Checks.checkNotNull(array, "");
        return new ByteArrayAccumulator(array);
    }

    protected final void readByte(ElementDecoder decoder, int index, ByteArrayAccumulator accumulator, boolean checkIndex) {
        Checks.checkNotNull(decoder, "");
        Checks.checkNotNull((Object)accumulator, "");
        accumulator.append(decoder.decodeByteElement(this.descriptor(), index));
    }
}
