package o;

/**
 * Supplies the constant 30 that hashCode.invokeSuspend passes to isScalar.valueOf.
 */
final class hashCode$valueOf extends setProgressDrawableTiled<Integer> implements getImageMatrix<Integer> {
    public static final hashCode$valueOf INSTANCE = new hashCode$valueOf();

    hashCode$valueOf() {
        super(0);
    }

    @Override // o.getImageMatrix
    public final Integer invoke() {
        return 30;
    }
}
