/*
 * Holds two sizes and the spec, key, params and permutation objects under a name, with read-only
 * accessors; the subkey array is derived from spec and key once, in the constructor.
 */
package o;

public class CryptoParams extends NamedParameters {
    private int inputSize;
    private cC key;
    private int outputSize;
    private cu params;
    private cy permutation;
    private cs spec;
    private cC[] subKeys;

    /**
     * Returns the stored array itself, so writes by a caller change this object's subkeys.
     */
    public cC[] subKeys() {
        return this.subKeys;
    }

    public cy permutation() {
        return this.permutation;
    }

    public int inputSize() {
        return this.inputSize;
    }

    public int outputSize() {
        return this.outputSize;
    }

    public cu params() {
        return this.params;
    }

    public cC key() {
        return this.key;
    }

    public cs spec() {
        return this.spec;
    }

    public CryptoParams(int i, int i2, cs spec, cC key, cy permutation, String str) {
        // Derives params from spec and key through cr.invokeSuspend, then delegates to the full
        // constructor.
        this(i, i2, spec, key, cr.invokeSuspend(spec, key), permutation, str);
    }

    public CryptoParams(int i, int i2, cs spec, cC key, cu params, cy permutation, String str) {
        super(true, str);
        this.inputSize = i;
        this.outputSize = i2;
        this.spec = spec;
        this.key = key;
        this.params = params;
        this.permutation = permutation;
        // Computed from spec and key only, so the params passed in have no effect on subKeys.
        this.subKeys = new cE(spec, key).valueOf();
    }
}
