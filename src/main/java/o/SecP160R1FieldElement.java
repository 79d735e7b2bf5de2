/*
 * Holds a value below a fixed bound as an int array of limbs and exposes arithmetic through
 * timedJoin overrides. Helpers in L create, test, compare and convert limb arrays, and writeLock
 * performs the operations. Each operation allocates a fresh array with L.values(), fills it and
 * wraps it in a new instance. Binary operations cast their argument to SecP160R1FieldElement, so
 * passing another timedJoin type throws ClassCastException.
 */
package o;

import java.math.BigInteger;

public class SecP160R1FieldElement extends timedJoin.invokeSuspend {

    /**
     * Exclusive upper bound for values accepted by the BigInteger constructor; invokeSuspend()
     * reports its bit length.
     */
    public static final BigInteger IconCompatParcelizer;
    /**
     * Limb array holding the value; hashCode mixes five ints from index 0.
     */
    protected int[] read;

    static {
        IconCompatParcelizer = new BigInteger(1, cN.invoke("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF7FFFFFFF"));
    }

    public SecP160R1FieldElement(BigInteger x) {
        // Rejects null, negative input and anything at or above the bound, so only 0 up to bound
        // minus one is converted.
        if (x == null || x.signum() < 0 || x.compareTo(IconCompatParcelizer) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP160R1FieldElement");
        }
        this.read = writeLock.valueOf(x);
    }

    public SecP160R1FieldElement() {
        super();
        this.read = L.values();
    }

    /**
     * Stores the given array itself without copying, so the caller hands over ownership and must
     * not reuse it; each operation passes its own fresh result array here.
     */
    protected SecP160R1FieldElement(final int[] limbs) {
        super();
        this.read = limbs;
    }

    @Override
    public BigInteger MediaMetadataCompat() {
        return L.invoke(this.read);
    }

    @Override
    public boolean MediaBrowserCompatMediaItem() {
        return L.invokeSuspend(this.read, 0) == 1;
    }

    @Override
    public boolean read() {
        return L.invokeSuspend(this.read);
    }

    @Override
    public boolean IconCompatParcelizer() {
        return L.create(this.read);
    }

    @Override
    public int invokeSuspend() {
        return SecP160R1FieldElement.IconCompatParcelizer.bitLength();
    }

    @Override
    public timedJoin invokeSuspend(timedJoin y) {
        final int[] result = L.values();
        writeLock.create(this.read, ((SecP160R1FieldElement)y).read, result);
        return new SecP160R1FieldElement(result);
    }

    @Override
    public timedJoin values() {
        final int[] result = L.values();
        writeLock.create(this.read, result);
        return new SecP160R1FieldElement(result);
    }

    @Override
    public timedJoin create(timedJoin y) {
        // Applies the one-argument writeLock.invoke to y first, then combines that outcome with
        // this element's limbs, with result serving as both input and output.
        final int[] result = L.values();
        writeLock.invoke(((SecP160R1FieldElement)y).read, result);
        writeLock.invoke(result, this.read, result);
        return new SecP160R1FieldElement(result);
    }

    @Override
    public boolean equals(final Object o) {
        return o == this || (o instanceof SecP160R1FieldElement && L.values(this.read, ((SecP160R1FieldElement)o).read));
    }

    @Override
    public int hashCode() {
        return SecP160R1FieldElement.IconCompatParcelizer.hashCode() ^ cD.invokeSuspend(this.read, 0, 5);
    }

    @Override
    public timedJoin RemoteActionCompatParcelizer() {
        final int[] result = L.values();
        writeLock.valueOf(this.read, result);
        return new SecP160R1FieldElement(result);
    }

    @Override
    public timedJoin valueOf(timedJoin y) {
        final int[] result = L.values();
        writeLock.invoke(this.read, ((SecP160R1FieldElement)y).read, result);
        return new SecP160R1FieldElement(result);
    }

    @Override
    public timedJoin invoke() {
        final int[] result = L.values();
        writeLock.invoke(this.read, result);
        return new SecP160R1FieldElement(result);
    }

    // Computes a root through a fixed chain of squarings and multiplications; returns null when the check fails.
    @Override
    public timedJoin write() {
        // Returns this unchanged when either L test holds for the limbs; otherwise scratch arrays
        // t1 and t2 swap roles as input and output at each step.
        if (!L.invokeSuspend(this.read) && !L.create(this.read)) {
            final int[] t1 = L.values();
            writeLock.invokeSuspend(this.read, t1);
            writeLock.invoke(t1, this.read, t1);
            final int[] t2 = L.values();
            // The count passed to writeLock.invoke doubles each round through 2, 4, 8, 16, 32 and
            // 64, and each result is combined with the prior value; a final count of 29 ends the
            // chain.
            writeLock.invoke(t1, 2, t2);
            writeLock.invoke(t2, t1, t2);
            writeLock.invoke(t2, 4, t1);
            writeLock.invoke(t1, t2, t1);
            writeLock.invoke(t1, 8, t2);
            writeLock.invoke(t2, t1, t2);
            writeLock.invoke(t2, 16, t1);
            writeLock.invoke(t1, t2, t1);
            writeLock.invoke(t1, 32, t2);
            writeLock.invoke(t2, t1, t2);
            writeLock.invoke(t2, 64, t1);
            writeLock.invoke(t1, t2, t1);
            writeLock.invokeSuspend(t1, t2);
            writeLock.invoke(t2, this.read, t2);
            writeLock.invoke(t2, 29, t2);
            // Applies writeLock.invokeSuspend to the candidate t2, writing into t1, which is then
            // compared with the original limbs.
            writeLock.invokeSuspend(t2, t1);
            if (L.values(this.read, t1)) {
                return new SecP160R1FieldElement(t2);
            }
            return null;
        } else {
            return this;
        }
    }

    @Override
    public timedJoin values(timedJoin y) {
        final int[] result = L.values();
        writeLock.valueOf(this.read, ((SecP160R1FieldElement)y).read, result);
        return new SecP160R1FieldElement(result);
    }

    @Override
    public timedJoin MediaBrowserCompatCustomActionResultReceiver() {
        final int[] result = L.values();
        writeLock.invokeSuspend(this.read, result);
        return new SecP160R1FieldElement(result);
    }
}
