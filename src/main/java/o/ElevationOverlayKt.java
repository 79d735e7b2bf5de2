/*
 * Computes an overlay color for an elevated surface. invoke delegates to a private helper that
 * turns the elevation f into a small fraction and applies it to a color derived from j, release
 * and i. Two static getLocalMatrix values are created when the class loads and exposed through
 * invokeSuspend and valueOf.
 */
package o;

public final class ElevationOverlayKt {
    private static final getLocalMatrix<r8lambdayvpdz7lzmuHOSkQDGqC7TUxHHI> valueOf_4 = setShadowDrawable.valueOf((getImageMatrix) ElevationOverlayKt$create.INSTANCE);
    private static final getLocalMatrix<zzdh> values = setShadowDrawable.valueOf(null, (getImageMatrix) ElevationOverlayKt$valueOf.INSTANCE, 1, null);

    public static final long invoke(long j, float f, release release, int i) {
        return values(j, f, release, i);
    }

    public static final getLocalMatrix<r8lambdayvpdz7lzmuHOSkQDGqC7TUxHHI> invokeSuspend() {
        return valueOf_4;
    }

    private static final long values(long j, float f, release release, int i) {
        // The tracing call with the calculateForegroundColor label only runs when
        // setLockMode.MediaDescriptionCompat() reports true.
        if (setLockMode.MediaDescriptionCompat()) {
            setLockMode.invokeSuspend(1613340891, i, -1, "androidx.compose.material.calculateForegroundColor (ElevationOverlay.kt:86)");
        }
        // The fraction grows logarithmically with elevation, using the natural log: at f = 0 it is
        // (0 * 4.5 + 2) / 100 = 0.02, and at f = 1 it is (ln 2 * 4.5 + 2) / 100 ≈ 0.051.
        float floatValue = (((float) Math.log(f + 1) * 4.5f) + 2.0f) / 100.0f;
        // i & 14 keeps only bits 1 to 3 of i before it is passed on.
        long invoke = ResponseListener.invoke(SavedStateHandleAttacher.values(j, release, i & 14), floatValue, 0.0f, 0.0f, 0.0f, 14, null);
        setLockMode.MediaDescriptionCompat();
        return invoke;
    }

    public static final getLocalMatrix<zzdh> valueOf() {
        return values;
    }
}
