/*
 * Identity transformation singleton. invoke returns the given resource unchanged for any width and
 * height, and values writes nothing into the digest.
 */
package o;

import java.security.MessageDigest;

public final class UnitTransformation<T> implements visible<T> {
    private static final visible<?> INSTANCE = new UnitTransformation();

    @Override
    public void values(MessageDigest messageDigest) {
    }

    /**
     * Returns the one shared instance cast to the requested type; the class holds no state typed
     * by T.
     */
    public static <T> UnitTransformation<T> create() {
        return (UnitTransformation) INSTANCE;
    }

    private UnitTransformation() {
    }

    @Override
    public ApiError<T> invoke(android.content.Context context, ApiError<T> apiError, int i, int i2) {
        return apiError;
    }
}
