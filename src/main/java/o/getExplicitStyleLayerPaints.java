package o;

import java.util.ArrayList;

/**
 * Factory for the lazy item list. Each call returns a new empty list.
 */
final class getExplicitStyleLayerPaints extends setProgressDrawableTiled<ArrayList<setLayerPaint>> implements getImageMatrix<ArrayList<setLayerPaint>> {
    public static final getExplicitStyleLayerPaints INSTANCE = new getExplicitStyleLayerPaints();

    getExplicitStyleLayerPaints() {
        super(0);
    }

    @Override // o.getImageMatrix
    public final ArrayList<setLayerPaint> invoke() {
        return new ArrayList<>();
    }
}
