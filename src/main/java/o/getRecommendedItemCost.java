/*
 * Deprecated view subclass of setClose; the one-argument constructor passes a null AttributeSet to
 * the two-argument one, which hands both to super.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class getRecommendedItemCost extends setClose {
    public getRecommendedItemCost(Context context) {
        this(context, null);
    }

    public getRecommendedItemCost(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
