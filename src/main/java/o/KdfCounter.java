/*
 * Produces output blocks by feeding a prefix, the header value, the counter, a 0xFF byte and a
 * suffix into the getNumberOfDependents output, then collecting its result into a target array.
 * The counter can advance after each block, so successive calls differ.
 */
package o;

class KdfCounter {
    private int counter;
    private int headerValue;
    private final byte[] prefix;
    private final byte[] suffix;
    private final getNumberOfDependents output;

    public void setHeaderValue(int i) {
        this.headerValue = i;
    }

    public void setCounter(int i) {
        this.counter = i;
    }

    public byte[] generate(byte[] target, int i) {
        // Throws when target is shorter than the size reported by output.invoke().
        if (target.length < this.output.invoke()) {
            throw new IllegalArgumentException("target length is less than digest size.");
        }
        this.output.valueOf(this.prefix, 0, this.prefix.length);
        this.output.valueOf((byte) (this.headerValue >>> 24));
        this.output.valueOf((byte) (this.headerValue >>> 16));
        this.output.valueOf((byte) (this.headerValue >>> 8));
        this.output.valueOf((byte) this.headerValue);
        // Only the low 16 bits of the counter are written: 0x1234 becomes 12 34, and 65536 encodes
        // the same as 0 (00 00).
        this.output.valueOf((byte) (this.counter >>> 8));
        this.output.valueOf((byte) this.counter);
        this.output.valueOf((byte) -1);
        this.output.valueOf(this.suffix, 0, this.suffix.length);
        this.output.values(target, i);
        return target;
    }

    public void generate(byte[] target, boolean increment, int i) {
        generate(target, i);
        if (increment) {
            // Incremented only after a block succeeds, so a failed length check leaves the counter
            // unchanged.
            this.counter++;
        }
    }

    public void generate(byte[] target, boolean increment) {
        generate(target, increment, 0);
    }

    public KdfCounter(byte[] prefix, byte[] suffix, getNumberOfDependents digest) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.output = digest;
    }
}
