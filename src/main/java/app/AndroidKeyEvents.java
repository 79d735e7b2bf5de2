/*
 * Static helpers that null-check an Android KeyEvent and then report its action type, its Shift,
 * Alt or Ctrl state, its Unicode character, or its key code converted through Keys.
 */
package app;

import android.view.KeyEvent;

public final class AndroidKeyEvents {

    public static final int getKeyActionType(KeyEvent keyEvent) {
        Checks.checkNotNull(keyEvent, "");
        // Action 1 (up) returns key up. Action 0 (down) has no return of its own, so it falls out
        // of the switch to the key-down return below. Any other action is reported as unknown.
        switch (keyEvent.getAction()) {
            default:
                return KeyActionType.Companion.unknown();
            case 1: 
                return KeyActionType.Companion.keyUp();
            case 0: 
                
        }
        
        return KeyActionType.Companion.keyDown();
    }

    public static final boolean isShiftPressed(KeyEvent keyEvent) {
        Checks.checkNotNull(keyEvent, "");
        return keyEvent.isShiftPressed();
    }

    public static final long getKeyCodeLong(KeyEvent keyEvent) {
        Checks.checkNotNull(keyEvent, "");
        return Keys.fromKeyCode(keyEvent.getKeyCode());
    }
    public static final int getUnicodeChar(KeyEvent keyEvent) {
        Checks.checkNotNull(keyEvent, "");
        return keyEvent.getUnicodeChar();
    }

    public static final boolean isAltPressed(KeyEvent keyEvent) {
        Checks.checkNotNull(keyEvent, "");
        return keyEvent.isAltPressed();
    }

    public static final boolean isCtrlPressed(KeyEvent keyEvent) {
        Checks.checkNotNull(keyEvent, "");
        return keyEvent.isCtrlPressed();
    }
}
