package o;

import java.util.ArrayList;

/**
 * Factory for the lazy item list. Each call returns a new empty list.
 */
final class HeaderValueItemsFactory extends setProgressDrawableTiled<ArrayList<setLayerPaint>> implements getImageMatrix<ArrayList<setLayerPaint>> {
    public static final HeaderValueItemsFactory INSTANCE = new HeaderValueItemsFactory();

    HeaderValueItemsFactory() {
        super(0);
    }

    @Override // o.getImageMatrix
    public final ArrayList<setLayerPaint> invoke() {
        return new ArrayList<>();
    }
}
