/*
 * Reports whether a key event is the back key and its action type matches the companion trigger
 * type.
 */
package o;

import android.view.KeyEvent;

public final class BackKeyHelper {
    public static final boolean isBackKey(KeyEvent keyEvent) {
        NullChecks.checkNotNullParameter(keyEvent, "");
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && KeyActionType.isSame(KeyEvents.getKeyActionType(keyEvent), KeyActionType.Companion.getTriggerType());
    }
}
