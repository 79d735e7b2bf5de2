/*
 * Shared factory whose invoke returns a new empty ArrayList on every call. The header parser uses
 * it as the lazy initializer for an item's parameter list.
 */
package o;

import java.util.ArrayList;

final class HeaderValueParamsFactory extends setProgressDrawableTiled<ArrayList<setLayerType>> implements getImageMatrix<ArrayList<setLayerType>> {
    public static final HeaderValueParamsFactory INSTANCE = new HeaderValueParamsFactory();

    HeaderValueParamsFactory() {
        super(0);
    }

    @Override // o.getImageMatrix
    public final ArrayList<setLayerType> invoke() {
        return new ArrayList<>();
    }
}
