/*
 * Supplies touch timing and slop values from Android's ViewConfiguration. Both timeouts come from
 * static platform defaults, touch slop comes from the supplied instance's scaled value, and the
 * minimum double-tap interval is a fixed 40 ms.
 */
package o;

import android.view.ViewConfiguration;

public final class ViewConfigTimeouts implements TouchConfiguration {
    private final ViewConfiguration viewConfiguration;

    public ViewConfigTimeouts(ViewConfiguration viewConfiguration2) {
        Checks.checkNotNull(viewConfiguration2, "");
        this.viewConfiguration = viewConfiguration2;
    }

    @Override
    public long getLongPressTimeoutMillis() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public long getDoubleTapTimeoutMillis() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public float getTouchSlop() {
        return this.viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public long getDoubleTapMinTimeMillis() {
        return 40L;
    }
}
