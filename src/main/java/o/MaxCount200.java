/*
 * Stateless supplier whose invoke always returns 200. rememberItemProvider passes it as the third
 * argument to DerivedStateHelper.derivedStateOf.
 */
package o;

final class MaxCount200 extends setProgressDrawableTiled<Integer> implements getImageMatrix<Integer> {
    public static final MaxCount200 INSTANCE = new MaxCount200();

    MaxCount200() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return 200;
    }
}
