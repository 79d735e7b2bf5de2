/*
 * Function object that maps a view to its parent when that parent is itself a View, else to null.
 * Applying it repeatedly walks up the hierarchy until it reaches a parent that is not a View.
 */
package app;

import android.view.View;
import android.view.ViewParent;

final class ParentViewFinder extends LambdaBase<View> implements UnaryFunction<View, View>
{
    public static final ParentViewFinder INSTANCE;
    
    static {
        INSTANCE = new ParentViewFinder();
    }
    
    ParentViewFinder() {
        super(1);
    }
    
    @Override
    public final View invoke(final View view) {
        NullChecks.checkParameterIsNotNull(view, "");
        final ViewParent parent = view.getParent();
        return (View)((parent instanceof View) ? parent : null);
    }
}
