/*
 * Describes UnsignedLongArray for serialization, converting between the boxed array, a growable
 * builder and decoded elements, and uses the built-in UnsignedLong serializer for each element.
 * Only the single INSTANCE exists, because the constructor is private.
 */
package app;

public final class UnsignedLongArrayType extends ArrayTypeBase {
    public static final UnsignedLongArrayType INSTANCE = new UnsignedLongArrayType();

    @Override
    public Object toBuilder(Object obj) {
        return newBuilder(((UnsignedLongArray) obj).getStorage());
    }

    @Override
    public Object empty() {
        return UnsignedLongArray.box(emptyStorage());
    }

    @Override
    public void readElement(ElementDecoder decoder, int index, Object obj, boolean checked) {
        readTypedElement(decoder, index, (UnsignedLongArrayBuilder) obj, checked);
    }

    private UnsignedLongArrayType() {
        super(BuiltinSerializers.serializer(UnsignedLong.Companion));
    }

    protected UnsignedLongArrayBuilder newBuilder(long[] storage) {
        NullChecks.checkNotNullParameter(storage, "");
        return new UnsignedLongArrayBuilder(storage, null);
    }

    protected long[] emptyStorage() {
        return UnsignedLongArray.newStorage(0);
    }

    protected void readTypedElement(ElementDecoder decoder, int index, UnsignedLongArrayBuilder builder, boolean checked) {
        NullChecks.checkNotNullParameter(decoder, "");
        NullChecks.checkNotNullParameter(builder, "");
        // Each element is decoded as a raw long and wrapped as UnsignedLong; append adds it at the
        // end, so index picks what the decoder reads but call order decides its position.
        builder.append(UnsignedLong.of(decoder.decodeInlineElement(getDescriptor(), index).decodeLong()));
    }
}
