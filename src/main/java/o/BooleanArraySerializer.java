/*
 * Singleton serializer for boolean[] values built on the getHostString base: valueOf wraps an
 * array in a toBigInteger builder, values() supplies a new empty array, and the four-argument
 * values decodes one element into a builder.
 */
package o;

/** Serializer for primitive boolean arrays */
public final class BooleanArraySerializer extends getHostString {

    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer();

    @Override
    public Object valueOf(Object array) {
        return createBuilder((boolean[]) array);
    }

    @Override
    public Object values() {
        return emptyArray();
    }

    @Override
    public void values(movePointLeft decoder, int startIndex, Object builder, boolean checkIndex) {
        decodeElement(decoder, startIndex, (toBigInteger) builder, checkIndex);
    }

    private BooleanArraySerializer() {
        super(setInt.create(setIndeterminateTintMode.valueOf));
    }

    protected toBigInteger createBuilder(boolean[] collection) {
        KotlinIntrinsics.values(collection, "");
        return new toBigInteger(collection);
    }

    protected boolean[] emptyArray() {
        return new boolean[0];
    }

    protected void decodeElement(movePointLeft decoder, int startIndex, toBigInteger builder, boolean checkIndex) {
        KotlinIntrinsics.values(decoder, "");
        KotlinIntrinsics.values(builder, "");
        // Decodes the element at startIndex using this serializer's own create() result and hands
        // the decoded value to the builder through invokeSuspend.
        builder.invokeSuspend(decoder.invoke(create(), startIndex));
    }
}
