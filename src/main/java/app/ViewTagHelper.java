package app;

import android.view.View;

public final class ViewTagHelper
{
    public static final void setTagged(final View view, final ViewTreeDelegate delegate) {
        NullChecks.checkParameterIsNotNull(view, "");
        // Stored under a dedicated id so that getTagged on this view or any descendant can find
        // it.
        view.setTag(ViewTagR.id.view_tree_delegate, delegate);
    }

    // Walks up the view's parents and returns the first delegate stored in a tag.
    public static final ViewTreeDelegate getTagged(final View view) {
        NullChecks.checkParameterIsNotNull(view, "");
        // Tags that aren't a ViewTreeDelegate map to null and are skipped. Null when no view in
        // the chain has one.
        return (ViewTreeDelegate) SequenceUtils.firstOrNull(SequenceUtils.mapNotNull(SequenceUtils.generate(view, ParentViewFinder.INSTANCE), TagReader.INSTANCE));
    }
}
