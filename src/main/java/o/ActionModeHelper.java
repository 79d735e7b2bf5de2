/*
 * Singleton wrapper that rejects null arguments, then starts a typed action mode on a view or
 * invalidates an action mode's content rectangle.
 */
package o;

import android.view.ActionMode;
import android.view.View;

public final class ActionModeHelper {
  public static final ActionModeHelper INSTANCE = new ActionModeHelper();

  private ActionModeHelper() {}

  public final ActionMode startActionMode(View view, ActionMode.Callback callback, int type) {
    NullChecks.requireNotNull(view, "");
    NullChecks.requireNotNull(callback, "");
    // The type argument goes straight through to the platform call.
    return view.startActionMode(callback, type);
  }

  public final void invalidateActionMode(ActionMode mode) {
    NullChecks.requireNotNull(mode, "");
    mode.invalidateContentRect();
  }
}
