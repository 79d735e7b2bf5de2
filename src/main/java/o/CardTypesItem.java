/*
 * Forwards content-change notifications to a CardRegisterResponse: every onChange call, whatever
 * selfChange is, invokes its valueOf.
 */
package o;

import android.database.ContentObserver;
import android.os.Handler;

final class CardTypesItem extends ContentObserver {
    private final CardRegisterResponse values;

    CardTypesItem(CardRegisterResponse response, Handler handler) {
        super(null);
        this.values = response;
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.values.valueOf();
    }
}
