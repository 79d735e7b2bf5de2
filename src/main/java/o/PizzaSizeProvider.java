/*
 * Returns the sizes held by the registry resolved for the given context.
 */
package o;

import android.content.Context;

public final class PizzaSizeProvider {
    public static PizzaSizes getPizzaSizes(Context context) {
        return PizzaSizesRegistry.forContext(context).getSizes();
    }
}
