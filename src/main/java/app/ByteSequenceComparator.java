/*
 * Orders ByteSequence values lexicographically: elements are read in pairs, converted by
 * ByteSequence.access$2300 and compared as ints, and the first unequal pair decides; if one
 * sequence runs out first, the shorter one sorts first.
 */
package app;

import java.util.Comparator;

final class ByteSequenceComparator implements Comparator
{
    @Override
    public final int compare(final Object first, final Object second) {
        // This is a raw Comparator, so an argument that is not a ByteSequence fails here with a
        // ClassCastException.
        final ByteSequenceIterator firstIterator = (ByteSequenceIterator)((ByteSequence)first).iterator();
        final ByteSequenceIterator secondIterator = (ByteSequenceIterator)((ByteSequence)second).iterator();
        while (firstIterator.hasNext() && secondIterator.hasNext()) {
            final int compare = Integer.compare(ByteSequence.access$2300(firstIterator.nextValue()), ByteSequence.access$2300(secondIterator.nextValue()));
            if (compare != 0) {
                return compare;
            }
        }
        // Equal prefixes: the shorter sequence sorts first
        return Integer.compare(((ByteSequence)first).size(), ((ByteSequence)second).size());
    }
}
