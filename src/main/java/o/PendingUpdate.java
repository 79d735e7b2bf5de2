/*
 * A Runnable that applies one key/value update only when setCategories.create(category) allows it.
 * The MERCHANT_ACCOUNT_ID key goes to core.valueOf.invokeSuspend, and any other key goes into the
 * shared getLongname map. On success an ACCOUNT_ID_ADDED event stamped with the current time is
 * sent through core.invokeSuspend.
 */
package o;

import java.util.HashMap;

public class PendingUpdate implements Runnable {
    public final getLongitude key;
    public final setCategories category;
    public final String value;

    @Override
    public void run() {
        if (setCategories.create(category)) {
            getWalletCode core = getWalletCode.values;
            getLongitude key = this.key;
            String value = this.value;
            if (key == getLongitude.MERCHANT_ACCOUNT_ID) {
                // When IconCompatParcelizer() is false the value is dropped and no event is sent.
                if (!core.IconCompatParcelizer()) {
                    return;
                }
                core.valueOf.invokeSuspend(value);
            } else {
                // Locks on getLongname.class so this put does not interleave with other code
                // holding the same lock around the map.
                synchronized (getLongname.class) {
                    HashMap<getLongitude, String> attributes = getLongname.invokeSuspend;
                    try {
                        attributes.put(key, value);
                    } catch (Exception ex) {
                        // If put throws, the run ends early and no event is emitted.
                        return;
                    }
                }
            }

            getCardNumber code = getCardNumber.ACCOUNT_ID_ADDED;
            AppTrackEvent event =
                    new AppTrackEvent(System.currentTimeMillis(), code);
            core.invokeSuspend(event, true);
        }
    }

    public PendingUpdate(setCategories category, getLongitude key, String value) {
        this.category = category;
        this.key = key;
        this.value = value;
    }
}
