/*
 * Acts as a key pairing a byte array with an int; hashCode and equals both use the int and the
 * array through ArrayCopier helpers.
 */
package app;

public class BytesKey {
    private byte[] bytes;
    private int value;

    @Override
    public int hashCode() {
        return this.value ^ ArrayCopier.hashOf(this.bytes);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BytesKey)) {
            return false;
        }
        BytesKey other = (BytesKey) obj;
        // The cheap int comparison runs first, so the array comparison only runs when the values
        // match.
        if (other.value != this.value) {
            return false;
        }
        return ArrayCopier.equal(this.bytes, other.bytes);
    }

    public BytesKey(byte[] bytes, int value) {
        this.bytes = ArrayCopier.copyOf(bytes);
        this.value = value;
    }
}
