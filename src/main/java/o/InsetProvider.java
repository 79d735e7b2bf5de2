/*
 * Contract for supplying integer offsets and inset values on top of BaseInsetProvider.
 */
package o;

import java.util.List;

public interface InsetProvider extends BaseInsetProvider {
    List<Integer> getOffsets();

    InsetValues getInsets();
}
