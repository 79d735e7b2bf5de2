package o;

/**
 * Supplies the constant 100 that hashCode.invokeSuspend passes to isScalar.valueOf.
 */
final class hashCode$values extends setProgressDrawableTiled<Integer> implements getImageMatrix<Integer> {
    public static final hashCode$values INSTANCE = new hashCode$values();

    hashCode$values() {
        super(0);
    }

    @Override // o.getImageMatrix
    public final Integer invoke() {
        return 100;
    }
}
