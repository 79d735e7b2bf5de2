/*
 * Gives a value that is also its own ValueContext a base in which every typed read goes through
 * readUntyped, whose default throws a ValueException naming the class, so a subclass that holds
 * data must override it. Each primitive or String reader takes that untyped object, rejects null
 * through NullChecks, then unboxes it by cast. The cursor-taking variants check that the cursor is
 * non-null. They then return this or call the cursor-free reader, so the value answers the same
 * way at every index. isNull, as and size are passed to the Helper classes of the two interfaces.
 */
package o;

public abstract class AbstractValue implements Value, ValueContext {

    @Override
    public boolean isNull() {
        return ValueContext.Helper.isNull(this);
    }

    @Override
    public <T> T as(final TypeToken<? extends T> typeToken) {
        return Value.Helper.as(this, typeToken);
    }

    @Override
    public int size(final Cursor cursor) {
        return ValueContext.Helper.size(this, cursor);
    }

    /**
     * Every reader below starts here. The default has no value to give, so it throws, with the
     * runtime class described by TypeNames.describe.
     */
    public Object readUntyped() {
        throw new ValueException(TypeNames.describe(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public boolean readBoolean() {
        final Object o = readUntyped();
        NullChecks.requireNonNull(o, "");
        // The cast unboxes and does not convert. If readUntyped returned an Integer, this throws
        // ClassCastException rather than widening or narrowing it, and the same holds for each
        // reader below.
        return (Boolean) o;
    }

    @Override
    public byte readByte() {
        final Object o = readUntyped();
        NullChecks.requireNonNull(o, "");
        return (Byte) o;
    }

    @Override
    public short readShort() {
        final Object o = readUntyped();
        NullChecks.requireNonNull(o, "");
        return (Short) o;
    }

    @Override
    public int readInt() {
        final Object o = readUntyped();
        NullChecks.requireNonNull(o, "");
        return (Integer) o;
    }

    @Override
    public long readLong() {
        final Object o = readUntyped();
        NullChecks.requireNonNull(o, "");
        return (Long) o;
    }

    @Override
    public float readFloat() {
        final Object o = readUntyped();
        NullChecks.requireNonNull(o, "");
        return (Float) o;
    }

    @Override
    public double readDouble() {
        final Object o = readUntyped();
        NullChecks.requireNonNull(o, "");
        return (Double) o;
    }

    @Override
    public char readChar() {
        final Object o = readUntyped();
        NullChecks.requireNonNull(o, "");
        return (Character) o;
    }

    @Override
    public String readString() {
        final Object o = readUntyped();
        NullChecks.requireNonNull(o, "");
        return (String) o;
    }

    /**
     * The cursor is only null-checked and plays no part in the result, which is the same single
     * value readInt() returns.
     */
    @Override
    public int readInt(final Cursor cursor) {
        NullChecks.requireNonNullParameter(cursor, "");
        final Object u = readUntyped();
        NullChecks.requireNonNull(u, "");
        return (Integer) u;
    }

    /**
     * There is no nested structure, so seeking with any cursor lands on this same value.
     */
    @Override
    public Value seek(final Cursor cursor) {
        NullChecks.requireNonNullParameter(cursor, "");
        return this;
    }

    /**
     * The result comes from as(typeToken) through Value.Helper; on this path the absent argument
     * is not consulted.
     */
    public <T> T readAs(final TypeToken<? extends T> typeToken, final T absent) {
        NullChecks.requireNonNullParameter(typeToken, "");
        return as(typeToken);
    }

    @Override
    public ValueContext asContext(final Cursor cursor) {
        NullChecks.requireNonNullParameter(cursor, "");
        return this;
    }

    /**
     * These index readers are final and all end in the cursor-free readers. To change what they
     * return, a subclass overrides readUntyped or the plain readers, not these.
     */
    @Override
    public final boolean readBoolean(final Cursor cursor, final int index) {
        NullChecks.requireNonNullParameter(cursor, "");
        return readBoolean();
    }

    @Override
    public final byte readByte(final Cursor cursor, final int index) {
        NullChecks.requireNonNullParameter(cursor, "");
        return readByte();
    }

    @Override
    public final short readShort(final Cursor cursor, final int index) {
        NullChecks.requireNonNullParameter(cursor, "");
        return readShort();
    }

    @Override
    public final int readInt(final Cursor cursor, final int index) {
        NullChecks.requireNonNullParameter(cursor, "");
        return readInt();
    }

    @Override
    public final long readLong(final Cursor cursor, final int index) {
        NullChecks.requireNonNullParameter(cursor, "");
        return readLong();
    }

    @Override
    public final float readFloat(final Cursor cursor, final int index) {
        NullChecks.requireNonNullParameter(cursor, "");
        return readFloat();
    }

    @Override
    public final double readDouble(final Cursor cursor, final int index) {
        NullChecks.requireNonNullParameter(cursor, "");
        return readDouble();
    }

    @Override
    public final char readChar(final Cursor cursor, final int index) {
        NullChecks.requireNonNullParameter(cursor, "");
        return readChar();
    }

    @Override
    public final String readString(final Cursor cursor, final int index) {
        NullChecks.requireNonNullParameter(cursor, "");
        return readString();
    }

    /**
     * Unlike the final readers, this moves the cursor by index through cursor.offset. It then
     * dispatches to seek(Cursor), which here returns this but may be overridden.
     */
    @Override
    public Value seek(final Cursor cursor, final int index) {
        NullChecks.requireNonNullParameter(cursor, "");
        return seek(cursor.offset(index));
    }

    /**
     * The index is not used; the call reduces to readAs with the same token and absent value.
     */
    @Override
    public <T> T readWithCursor(final Cursor cursor,
                                final int index,
                                final TypeToken<? extends T> typeToken,
                                final T absent) {
        NullChecks.requireNonNullParameter(cursor, "");
        NullChecks.requireNonNullParameter(typeToken, "");
        return readAs(typeToken, absent);
    }

    @Override
    public final <T> T readWithCursorOrNull(final Cursor cursor,
                                            final int index,
                                            final TypeToken<? extends T> typeToken,
                                            final T absent) {
        NullChecks.requireNonNullParameter(cursor, "");
        NullChecks.requireNonNullParameter(typeToken, "");
        // Reads normally when the token's descriptor reports absent or when supportsNull() is
        // true; otherwise it returns readNull(), which is null here. With the default
        // supportsNull() of true, the readAs branch is taken unless a subclass overrides
        // supportsNull.
        if (typeToken.descriptor().isAbsent() || supportsNull()) {
            return readAs(typeToken, absent);
        }
        return (T) readNull();
    }

    /**
     * A single value has nothing to advance past, so this only validates the cursor.
     */
    @Override
    public void skip(final Cursor cursor) {
        NullChecks.requireNonNullParameter(cursor, "");
    }

    @Override
    public Void readNull() {
        return null;
    }

    /**
     * Feeds the condition in readWithCursorOrNull. Returning false there sends every non-absent
     * token to readNull.
     */
    @Override
    public boolean supportsNull() {
        return true;
    }
}
