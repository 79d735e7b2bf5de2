/*
 * Four collection kinds; only VECTOR and PACKED_VECTOR are marked repeated.
 */
package o;

public enum FieldCollectionKind {
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);
    
    private final boolean repeated;

    private FieldCollectionKind(boolean repeated) {
        this.repeated = repeated;
    }
}
