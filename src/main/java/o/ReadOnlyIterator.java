/*
 * Value iterator whose next delegates to nextValue and whose remove always throws
 * UnsupportedOperationException.
 */
package o;

abstract class ReadOnlyIterator implements ValueIterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        return nextValue();
    }
}
