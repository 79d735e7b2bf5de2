/*
 * Yields ints from first toward last, adding step each time, with the direction set by the sign of
 * step.
 */
package app;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIteratorBase {
    private final int step;
    private int next;
    private boolean hasNextValue;
    private final int last;

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public int nextInt() {
        int value = next;
        // Reaching last clears hasNextValue, so last is returned once, and a later call throws.
        if (value == last) {
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            hasNextValue = false;
        } else {
            next = step + value;
        }
        return value;
    }

    public IntRangeIterator(int first, int last, int step) {
        super();
        this.step = step;
        this.last = last;
        // With first 1, last 5 and step 2, the values are 1, 3, 5. With first 5, last 1 and step
        // 1, the range is empty from the start.
        this.hasNextValue = step > 0?first <= last:first >= last;
        this.next = this.hasNextValue?first:last;
    }
}
