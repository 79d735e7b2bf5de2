/*
 * Property adapter that exposes an ImageView's image matrix to property-based animation: get
 * copies the view's current matrix into one reused Matrix, and set applies the given matrix to the
 * view.
 */
package o;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class ImageViewMatrixProperty extends Property {

    /**
     * Shared by every get call on this property, so a returned matrix is overwritten by the next
     * get and callers that need to keep it must copy it.
     */
    private final Matrix matrix = new Matrix();

    @Override
    public Object get(Object target) {
        return getImageMatrixValue((ImageView) target);
    }

    @Override
    public void set(Object target, Object value) {
        setImageMatrixValue((ImageView) target, (Matrix) value);
    }

    public ImageViewMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    public void setImageMatrixValue(ImageView imageView, Matrix matrix) {
        imageView.setImageMatrix(matrix);
    }

    public Matrix getImageMatrixValue(ImageView imageView) {
        this.matrix.set(imageView.getImageMatrix());
        return this.matrix;
    }
}
