/*
 * Reads a record's values as two longs and three ints; COMPANION holds the one Companion instance.
 */
package o;

public interface RecordValues {
    public static final Companion COMPANION = Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    long firstLong();

    int firstInt();

    int secondInt();

    int thirdInt();

    long secondLong();
}
