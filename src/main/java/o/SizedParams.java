/*
 * Holds a block size, a block count and a cu built from the given one, and reports that object's
 * count through create(); the parent gets false and a null name.
 */
package o;

public class SizedParams extends aI {
    private int blockCount;
    private int blockSize;
    private cu params;

    public int blockCount() {
        return this.blockCount;
    }

    public int blockSize() {
        return this.blockSize;
    }

    public int paramCount() {
        return this.params.create();
    }

    public cu params() {
        return this.params;
    }

    /**
     * Argument order: i is the block size and i2 the block count.
     */
    public SizedParams(int i, int i2, cu params) {
        super(false, null);
        this.blockSize = i;
        this.blockCount = i2;
        this.params = new cu(params);
    }
}
