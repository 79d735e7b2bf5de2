/*
 * Growable char buffer in which the constructor treats the whole initial array as already written.
 * Append then writes at the current length, and toCharArray or build copies out exactly the
 * written prefix.
 */
package o;

import java.util.Arrays;

public final class CharBuilder extends ArrayBuilder<char[]> {
    private char[] buffer;
    public final void append(char c) {
        ensureCapacityDefault(this, 0, 1, null);
        char[] buffer = this.buffer;
        int i = getPosition();
        length = i + 1;
        buffer[i] = c;
    }
    private int length;
    public CharBuilder(char[] initial) {
        super();
        NullChecks.checkNotNullParameter(initial, "");
        this.buffer = initial;
        // The initial array counts as content, so appends land after it.
        this.length = initial.length;
        ensureCapacity(10);
    }

    @Override
    public int getPosition() {
        return this.length;
    }

    @Override
    public void ensureCapacity(int requiredCapacity) {
        char[] current = this.buffer;
        if (current.length < requiredCapacity) {
            // The buffer grows to the larger of the request and double its size. A 3-char buffer
            // asked for 10 becomes 10, and a 10-char buffer asked for 11 becomes 20.
            char[] copyOf = Arrays.copyOf(current, RangeUtils.coerceAtLeast(requiredCapacity, current.length * 2));
            NullChecks.checkNotNullExpressionValue(copyOf, "");
            this.buffer = copyOf;
        }
    }

    public char[] toCharArray() {
        char[] copyOf = Arrays.copyOf(this.buffer, getPosition());
        NullChecks.checkNotNullExpressionValue(copyOf, "");
        return copyOf;
    }

    @Override
    public Object build() {
        return toCharArray();
    }
}
