package app;

public final class FloatMath {
    private static final float truncate(float f) {
        return (float) (f >= 0.0f ? Math.floor((double) f) : Math.ceil((double) f));
    }

    // Truncates toward zero and negates the result.
    public static final int toInt(float f) {
        return ((int) truncate(f)) * -1;
    }
}
