/*
 * Returns the Binding that BindingLookup holds for a view, with an unchecked cast to the caller's
 * type F.
 */
package app;

import android.view.View;

public final class ViewBindings {
    public static final <F extends Binding> F bind(View view) {
        RuntimeChecks.checkParameterNotNull(view, "");
        Binding binding = BindingLookup.get(view);
        RuntimeChecks.checkNotNull(binding, "");
        return (F) binding;
    }
}
