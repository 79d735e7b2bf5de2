/*
 * Callback contract that applies an array of matrix values to an Android View.
 */
package o;

import android.view.View;

public interface MatrixApplier {
    void applyMatrixValues(View view, float[] matrixValues);
}
