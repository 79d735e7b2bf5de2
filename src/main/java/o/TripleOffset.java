package o;

public interface TripleOffset<V extends invokeBjo55l4> {
    V lookup(long D, V V0, V V1, V V2);

    long indexOf(V V0, V V1, V V2);

    V createFrom(long D, V V0, V V1, V V2);

    boolean isComplete();

    /**
     * Passes each argument to KotlinIntrinsics.values, then builds from the index
     * of those same three values.
     */
    default V combine(final V V0, final V V1, final V V2) {
        KotlinIntrinsics.values(V0, "");
        KotlinIntrinsics.values(V1, "");
        KotlinIntrinsics.values(V2, "");

        return createFrom(this.indexOf(V0, V1, V2), V0, V1, V2);
    }
}
