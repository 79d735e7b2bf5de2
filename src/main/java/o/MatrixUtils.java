/*
 * Converts between the nine row-major values of an Android Matrix and a 16-float column-major 4x4
 * array whose z row and column are identity. toAffine4x4 widens the matrix into the array.
 * setMatrixIfAffine checks that the array leaves z alone, packs it back to nine values for
 * Matrix.setValues, then restores the caller's entries.
 */
package o;

import android.graphics.Matrix;

public final class MatrixUtils {
    // Expands the matrix's 3x3 values into a 4x4 column-major array.
    public static final void toAffine4x4(float[] values, Matrix matrix) {
        // values must hold at least 16 floats; getValues fills the first nine, and the rest are
        // written below.
        NullChecks.checkParameter(values, "");
        NullChecks.checkParameter(matrix, "");
        matrix.getValues(values);
        // All nine source values are read before any write because targets overlap sources;
        // values[1], for example, is overwritten with values[3].
        float tmp11 = values[1];
        float tmp01 = values[0];
        float tmp12 = values[2];
        float tmp31 = values[3];
        float tmp41 = values[4];
        float tmp22 = values[5];
        float tmp13 = values[6];
        float tmp42 = values[7];
        float tmp43 = values[8];
        // The 3x3 entry at row r, column c goes to index 4c+r, with the third row and column moved
        // to the fourth; the x translation in values[2] ends up in values[12].
        values[0] = tmp01;
        values[1] = tmp31;
        values[2] = 0.0F;
        values[3] = tmp13;
        values[4] = tmp11;
        values[5] = tmp41;
        values[6] = 0.0F;
        values[7] = tmp42;
        values[8] = 0.0F;
        values[9] = 0.0F;
        values[10] = 1.0F;
        values[11] = 0.0F;
        values[12] = tmp12;
        values[13] = tmp22;
        values[14] = 0.0F;
        values[15] = tmp43;
    }

    // Applies a 4x4 column-major transform to the matrix; only transforms that leave the z axis untouched are accepted.
    public static final void setMatrixIfAffine(Matrix matrix, float[] matrixArray) {
        NullChecks.checkParameter(matrix, "");
        NullChecks.checkParameter(matrixArray, "");
        float tmp2 = matrixArray[2];
        float tmp6 = matrixArray[6];
        float tmp8 = matrixArray[8];
        // Indices 2, 6, 8, 9, 11 and 14 must be 0 and index 10 must be 1. Any other value, NaN
        // included, throws before the array or the matrix is touched.
        if (!(tmp2 == 0.0F) || !(tmp6 == 0.0F) || !(matrixArray[10] == 1.0F) || !(matrixArray[14] == 0.0F) || !(tmp8 == 0.0F) || !(matrixArray[9] == 0.0F) || !(matrixArray[11] == 0.0F)) {
            throw new IllegalArgumentException("Android does not support arbitrary transforms".toString());
        } else {
            float tmp0 = matrixArray[0];
            float tmp1 = matrixArray[1];
            float tmp3 = matrixArray[3];
            float tmp4 = matrixArray[4];
            float tmp5 = matrixArray[5];
            float tmp7 = matrixArray[7];
            float tmp12 = matrixArray[12];
            float tmp13 = matrixArray[13];
            float tmp15 = matrixArray[15];
            // Packs the array back into nine row-major values at indices 0 to 8, reversing
            // toAffine4x4; index 12 goes to 2, 13 to 5 and 15 to 8.
            matrixArray[0] = tmp0;
            matrixArray[1] = tmp4;
            matrixArray[2] = tmp12;
            matrixArray[3] = tmp1;
            matrixArray[4] = tmp5;
            matrixArray[5] = tmp13;
            matrixArray[6] = tmp3;
            matrixArray[7] = tmp7;
            matrixArray[8] = tmp15;
            matrix.setValues(matrixArray);
            // Restore the caller's array contents.
            matrixArray[0] = tmp0;
            // Only indices 0 to 8 were overwritten, so indices 9 to 15 need no restoring.
            matrixArray[1] = tmp1;
            matrixArray[2] = tmp2;
            matrixArray[3] = tmp3;
            matrixArray[4] = tmp4;
            matrixArray[5] = tmp5;
            matrixArray[6] = tmp6;
            matrixArray[7] = tmp7;
            matrixArray[8] = tmp8;
        }
    }
}
