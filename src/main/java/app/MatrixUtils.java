package app;

public final class MatrixUtils {
    // Checks whether the 4x4 matrix, stored row by row, is the identity matrix.
    public static final boolean isIdentity(float[] colorTransform) {
        Checks.checkNotNull(colorTransform, "");
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                float expected;
                float actual = colorTransform[(i * 4) + j];
                if (i == j) {
                    expected = 1.0f;
                } else {
                    expected = 0.0f;
                }
                // The comparison is exact, so 0.99999f or NaN makes the check fail.
                if (actual != expected) {
                    return false;
                }
            }
        }
        return true;
    }
}
