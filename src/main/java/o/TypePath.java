/*
 * Reads a path stored in a byte array from offset start: one count byte, then a kind byte and a
 * param byte for each step. toString renders the steps, and dispatch passes the raw byte range to
 * a toApiCreateOrderData.
 */
package o;

public final class TypePath {
    private final byte[] array;
    private final int start;

    TypePath(byte[] array, int start) {
        this.array = array;
        this.start = start;
    }

    public int count() {
        return array[start];
    }

    public int kind(int n) {
        // Step n's kind is at start + 1 + 2n, with its param right after; with start 10, step 1
        // sits at 13 and 14.
        return array[start + 1 + 2 * n];
    }

    public int param(int n) {
        return array[start + 2 + 2 * n];
    }

    @Override
    public String toString() {
        int count = count();
        StringBuilder subString = new StringBuilder(count * 2);
        for (int i = 0; i < count; i++) {
            switch (kind(i)) {
                case 0:
                    subString.append('[');
                    break;
                case 1:
                    subString.append('.');
                    break;
                case 2:
                    subString.append('*');
                    break;
                case 3:
                    subString.append(param(i));
                    subString.append(';');
                    break;
                default:
                    // Only kinds 0 to 3 are valid; any other byte throws.
                    throw new AssertionError();
            }
        }
        return subString.toString();
    }

    static void dispatch(TypePath mapping, toApiCreateOrderData state) {
        if (mapping == null) {
            state.valueOf(0);
            return;
        }
        byte[] opcodeArray = mapping.array;
        // The length is the count byte plus two bytes per step, so 3 steps give 7 bytes. A null
        // path writes a single 0 instead.
        state.invokeSuspend(opcodeArray, mapping.start, opcodeArray[mapping.start] * 2 + 1);
    }

}
