/*
 * Function object that reads the ViewTreeDelegate stored under the view_tree_delegate tag id of a
 * view. It returns null when the tag is missing or holds another type, and one shared INSTANCE
 * serves all callers.
 */
package app;

import android.view.View;

final class TagReader extends LambdaBase<ViewTreeDelegate> implements UnaryFunction<View, ViewTreeDelegate>
{
    public static final TagReader INSTANCE;
    
    static {
        INSTANCE = new TagReader();
    }
    
    TagReader() {
        super(1);
    }
    
    @Override
    public final ViewTreeDelegate invoke(final View view) {
        NullChecks.checkParameterIsNotNull(view, "");
        final Object tag = view.getTag(ViewTagR.id.view_tree_delegate);
        return (ViewTreeDelegate)((tag instanceof ViewTreeDelegate) ? tag : null);
    }
}
