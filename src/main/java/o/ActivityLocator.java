/*
 * Resolves the current BaseComponentActivity inside a composition by trying three sources in
 * order: the LocalActivity composition local, then the activity ViewUtils finds from LocalView,
 * then LocalContext unwrapped along its ContextWrapper chain. Each fallback runs only when the
 * earlier ones gave null, and the result can still be null.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public final class ActivityLocator {
    public static final int KEY = 0;
    public static final ActivityLocator INSTANCE = new ActivityLocator();
    /**
     * Static local whose default comes from DefaultActivityProvider, so reading it without a
     * provider yields null and starts the fallbacks.
     */
    private static final ProvidableCompositionLocal<BaseComponentActivity> LocalActivity = CompositionLocals.staticCompositionLocalOf(null, (Function0) DefaultActivityProvider.INSTANCE, 1, null);

    private ActivityLocator() {
    }

    public final BaseComponentActivity getActivity(Composer composer, int changed) {
        // Two replaceable groups open in this method and both close before it returns, with the
        // inner one around the view fallback, so starts and ends stay matched.
        composer.startReplaceableGroup(-2068013981);
        BaseComponentActivity activity = (BaseComponentActivity) composer.consume((CompositionLocal) LocalActivity);
        composer.startReplaceableGroup(1680121597);
        if (activity == null) {
            activity = ViewUtils.getActivity((View) composer.consume((CompositionLocal) AndroidCompositionLocals.getLocalView()));
        }
        composer.endReplaceableGroup();
        if (activity == null) {
            Context context = (Context) composer.consume((CompositionLocal) AndroidCompositionLocals.getLocalContext());
            // Unwrap context wrappers until an activity is found
            while (true) {
                // A context that is not a ContextWrapper ends the search with null, so the
                // activity check is reached only for wrappers; otherwise each pass moves to the
                // base context.
                if (!(context instanceof ContextWrapper)) {
                    context = null;
                    break;
                } else if (context instanceof BaseComponentActivity) {
                    break;
                } else {
                    context = ((ContextWrapper) context).getBaseContext();
                    Intrinsics.checkNotNullExpressionValue(context, "");
                }
            }
            activity = (BaseComponentActivity) context;
        }
        composer.endReplaceableGroup();
        return activity;
    }
}
