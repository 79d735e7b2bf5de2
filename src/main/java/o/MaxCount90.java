/*
 * Stateless supplier whose invoke always returns 90. rememberItemProvider passes it as the second
 * argument to DerivedStateHelper.derivedStateOf.
 */
package o;

final class MaxCount90 extends setProgressDrawableTiled<Integer> implements getImageMatrix<Integer> {
    public static final MaxCount90 INSTANCE = new MaxCount90();

    MaxCount90() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return 90;
    }
}
