/*
 * Deprecated checkDate subclass with no added behaviour. Its one-argument constructor passes a
 * null AttributeSet.
 */
package o;

import android.util.AttributeSet;

@Deprecated
public class getUseStepDescription extends checkDate {
    public getUseStepDescription(android.content.Context context) {
        this(context, (AttributeSet) null);
    }

    public getUseStepDescription(android.content.Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
