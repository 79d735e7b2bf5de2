/*
 * Holds an array of integer factors and a float results buffer whose length is the product of all
 * factors, so factors {2, 3, 4} give 24 slots. setFactors swaps in new factors and reallocates the
 * buffer, copying as many leading values as fit. Reducer multiplies the factors and throws on an
 * empty array.
 */
package o;

public final class ProductArray {
    private float[] results;
    private int[] factors;
    private int factorCount;

    public static final Reducer REDUCER = new Reducer(null);

    public ProductArray(int[] factors) {
        KotlinIntrinsics.values(factors, "");
        this.factors = factors;
        int reduce = Reducer.reduce(REDUCER, factors);
        this.factorCount = reduce;
        this.results = new float[reduce];
    }

    public final float[] getResults() {
        return this.results;
    }

    public final int size() {
        return this.factors.length;
    }

    public final int get(int i) {
        return this.factors[i];
    }

    public final void setFactors(int[] factors) {
        KotlinIntrinsics.values(factors, "");
        this.factors = factors;
        int reduce = Reducer.reduce(REDUCER, factors);
        float[] resized = new float[reduce];
        // Keeps as many old values as fit into the new size.
        System.arraycopy(this.results, 0, resized, 0, Math.min(this.factorCount, reduce));
        this.results = resized;
        this.factorCount = reduce;
    }

    public static final class Reducer {
        private Reducer() {
        }

        public static final int reduce(Reducer reducer, int[] factors) {
            return reducer.product(factors);
        }

        /**
         * Multiplies from the first element up to the lastIndex given by setItemChecked.invoke;
         * int overflow wraps without error, and a zero factor gives a zero-length buffer.
         */
        private final int product(int[] factors) {
            int length = factors.length;
            if (length == 0) {
                throw new UnsupportedOperationException("Empty array can't be reduced.");
            }
            int result = factors[0];
            int lastIndex = setItemChecked.invoke(factors);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    result *= factors[index];
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            return result;
        }

        public Reducer(setProgressTintList marker) {
            this();
        }
    }
}
