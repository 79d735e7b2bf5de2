/*
 * Iterates the bytes of a ByteSequence by index, from 0 up to the size read once in the
 * constructor.
 */
package o;

import java.util.NoSuchElementException;

final class ByteSequenceIterator extends ByteIteratorBase {
    private final ByteSequence data;
    private int index = 0;
    private final int size;

    ByteSequenceIterator(ByteSequence sequence) {
        this.data = sequence;
        this.size = sequence.size();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // o.ByteIteratorBase
    public final byte nextByte() {
        int i = this.index;
        // Past the end it throws NoSuchElementException and leaves the index unchanged.
        if (i < this.size) {
            this.index = i + 1;
            return this.data.byteAt(i);
        }
        throw new NoSuchElementException();
    }
}
