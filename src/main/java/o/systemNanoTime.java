package o;

import java.security.MessageDigest;

/**
 * Transformation that returns its input unchanged.
 */
public final class systemNanoTime<T> implements visible<T> {
    private static final visible<?> INSTANCE = new systemNanoTime();

    @Override
    public void values(MessageDigest messageDigest) {
    }

    /**
     * One shared instance serves every T because it holds no T state.
     */
    public static <T> systemNanoTime<T> create() {
        return (systemNanoTime) INSTANCE;
    }

    private systemNanoTime() {
    }

    @Override
    public ApiError<T> invoke(android.content.Context context, ApiError<T> apiError, int i, int i2) {
        return apiError;
    }
}
