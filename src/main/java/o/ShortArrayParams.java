/*
 * Holds a short array that is passed through cD.values both when stored and when returned.
 */
package o;

public class ShortArrayParams extends reduceValuesToLong {
    final short[] shorts;

    public short[] shorts() {
        return cD.values(this.shorts);
    }

    public ShortArrayParams(short[] shorts) {
        super(true);
        this.shorts = cD.values(shorts);
    }
}
