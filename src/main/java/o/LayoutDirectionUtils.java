/*
 * Maps integer layout-direction codes, given directly or read from an Android Configuration, to
 * LayoutDirection values. It also multiplies 4x4 float matrices in place: multiplyInPlace forwards
 * to multiply, which builds all 16 result entries from dotProduct before it overwrites the
 * right-hand array. A single shared transform function null-checks a MatrixInput and wraps it in a
 * new MatrixOutput.
 */
package o;

import android.content.res.Configuration;

public final class LayoutDirectionUtils {
    /**
     * Created once when the class loads; getTransform returns this same instance every time.
     */
    private static Function1<? super MatrixInput, ? extends MatrixOutput> transform = (MatrixInput input) -> {
        NullChecks.checkParameter(input, "");
        return new MatrixOutput(input);
    };

    public static final LayoutDirection fromInt(int value) {
        return toLayoutDirection(value);
    }
    public static final LayoutDirection fromConfiguration(Configuration config) {
        NullChecks.checkParameter(config, "");
        return toLayoutDirection(config.getLayoutDirection());
    }

    /**
     * Only 1 maps to Rtl; 0 and every other value, such as -1 or 2, fall back to Ltr.
     */
    private static final LayoutDirection toLayoutDirection(int value) {
        switch (value) {
            case 0:
                return LayoutDirection.Ltr;
            case 1:
                return LayoutDirection.Rtl;
            default:
                return LayoutDirection.Ltr;
        }
    }

    /**
     * Reads lhs by row (row r sits at indices 4r to 4r+3) and rhs by column with stride 4. For
     * lhsRow 1 and rhsColumn 2 the sum is lhs[4]*rhs[2] + lhs[5]*rhs[6] + lhs[6]*rhs[10] +
     * lhs[7]*rhs[14].
     */
    private static final float dotProduct(float[] lhs, int lhsRow, float[] rhs, int rhsColumn) {
        return ((lhs[(lhsRow * 4) + 0] * rhs[rhsColumn + 0]) + (lhs[(lhsRow * 4) + 1] * rhs[rhsColumn + 4])) + (lhs[(lhsRow * 4) + 2] * rhs[rhsColumn + 8]) + (lhs[(lhsRow * 4) + 3] * rhs[rhsColumn + 12]);
    }

    /**
     * Both arrays need at least 16 entries; lhs is left unchanged.
     */
    public static final void multiplyInPlace(float[] rhsAndResult, float[] lhs) {
        multiply(rhsAndResult, lhs);
    }

    // Computes lhs * rhsAndResult and stores the product in rhsAndResult.
    private static final void multiply(float[] rhsAndResult, float[] lhs) {
        // All sixteen sums go into locals first because each one reads the whole of rhsAndResult;
        // writing any entry early would corrupt the sums computed after it.
        float n0 = dotProduct(lhs, 0, rhsAndResult, 0);
        float n1 = dotProduct(lhs, 0, rhsAndResult, 1);
        float n2 = dotProduct(lhs, 0, rhsAndResult, 2);
        float n3 = dotProduct(lhs, 0, rhsAndResult, 3);
        float n4 = dotProduct(lhs, 1, rhsAndResult, 0);
        float n5 = dotProduct(lhs, 1, rhsAndResult, 1);
        float n6 = dotProduct(lhs, 1, rhsAndResult, 2);
        float n7 = dotProduct(lhs, 1, rhsAndResult, 3);
        float n8 = dotProduct(lhs, 2, rhsAndResult, 0);
        float n9 = dotProduct(lhs, 2, rhsAndResult, 1);
        float n10 = dotProduct(lhs, 2, rhsAndResult, 2);
        float n11 = dotProduct(lhs, 2, rhsAndResult, 3);
        float n12 = dotProduct(lhs, 3, rhsAndResult, 0);
        float n13 = dotProduct(lhs, 3, rhsAndResult, 1);
        float n14 = dotProduct(lhs, 3, rhsAndResult, 2);
        float n15 = dotProduct(lhs, 3, rhsAndResult, 3);
        rhsAndResult[0] = n0;
        rhsAndResult[1] = n1;
        rhsAndResult[2] = n2;
        rhsAndResult[3] = n3;
        rhsAndResult[4] = n4;
        rhsAndResult[5] = n5;
        rhsAndResult[6] = n6;
        rhsAndResult[7] = n7;
        rhsAndResult[8] = n8;
        rhsAndResult[9] = n9;
        rhsAndResult[10] = n10;
        rhsAndResult[11] = n11;
        rhsAndResult[12] = n12;
        rhsAndResult[13] = n13;
        rhsAndResult[14] = n14;
        rhsAndResult[15] = n15;
    }

    /**
     * Unchecked cast that narrows the stored wildcard type for callers.
     */
    public static final Function1<MatrixInput, MatrixOutput> getTransform() {
        return (Function1<MatrixInput, MatrixOutput>) transform;
    }
}
