/*
 * Maps between char arrays and CharArrayBuffer through one shared instance. valueOf wraps a given
 * array in a new buffer, values() returns a fresh zero-length array, and the four-argument values
 * reads one element through an ElementReader into an existing buffer.
 */
package o;

public final class CharArrayMapper extends PrimitiveArrayMapper {
    public static final CharArrayMapper INSTANCE = new CharArrayMapper();

    @Override
    public Object valueOf(Object buffer) {
        return toBuffer((char[]) buffer);
    }

    @Override
    public Object values() {
        return emptyArray();
    }

    @Override
    public void values(ElementReader reader, int index, Object buffer, boolean checkIndex) {
        readElement(reader, index, (CharArrayBuffer) buffer, checkIndex);
    }

    /**
     * Private, so INSTANCE is the only instance; its element mapper comes from CharCompanion.
     */
    private CharArrayMapper() {
        super(ElementMappers.valueOf(CharCompanion.valueOf));
    }

    protected CharArrayBuffer toBuffer(char[] buffer) {
        NullChecks.checkNotNull(buffer, "");
        return new CharArrayBuffer(buffer);
    }

    protected void readElement(ElementReader reader, int index, CharArrayBuffer buffer, boolean checkIndex) {
        NullChecks.checkNotNull(reader, "");
        NullChecks.checkNotNull(buffer, "");
        // The reader is asked for the element at index, given this mapper's create() result, and
        // the buffer's invoke receives what it returns.
        buffer.invoke(reader.valueOf(create(), index));
    }

    protected char[] emptyArray() {
        return new char[0];
    }
}
