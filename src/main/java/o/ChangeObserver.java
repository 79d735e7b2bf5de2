/*
 * Content observer that sets the shared ChangeFlags.changed flag to true on every change
 * notification, whatever selfChange says.
 */
package o;

import android.database.ContentObserver;
import android.os.Handler;

final class ChangeObserver extends ContentObserver {
    ChangeObserver(Handler handler) {
        super((Handler) null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        ChangeFlags.changed.set(true);
    }
}
