/*
 * Factories for RxDisposable values: a shared empty instance from getRotationX, or a
 * checkInputConnectionProxy wrapping a Runnable.
 */
package o;

public final class Disposables {
    public static RxDisposable empty() {
        return getRotationX.INSTANCE;
    }

    public static RxDisposable of(Runnable runnable) {
        forceHasOverlappingRendering.create(runnable, "run is null");
        return new checkInputConnectionProxy(runnable);
    }
}
