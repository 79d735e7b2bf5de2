/*
 * Abstract holder of one getImageMatrix, given at construction and cast to the type parameter T
 * for getMatrix.
 */
package o;

public abstract class ModifierLocal<T> {
	private final getImageMatrix<T> matrix;

	public final getImageMatrix<T> getMatrix() {
		return this.matrix;
	}
	private ModifierLocal(getImageMatrix<? extends T> matrix) {
		this.matrix = (getImageMatrix<T>) matrix;
	}

	public ModifierLocal(getImageMatrix matrix, setProgressTintList marker) {
		this(matrix);
	}

}
