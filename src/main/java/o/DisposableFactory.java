/*
 * empty() returns a new onDowngrade, cast to setElevationCompat, on every call.
 */
package o;

public final class DisposableFactory {

    public static final setElevationCompat empty() {
        return (setElevationCompat) new onDowngrade();
    }
}
