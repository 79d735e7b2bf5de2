/*
 * Builds one checkPermission for the identifier "card_detail" from the context, initial values,
 * hidden identifiers and save flag. It then caches what later readers need: the controller's
 * validity flag, a new getWallpaperDesiredMinimumWidth, and the flow from
 * controller.invokeSuspend().invoke(), which invoke() returns to satisfy setTimeInMillis.
 */
package o;

import android.content.Context;

import java.util.Map;
import java.util.Set;

public final class CardDetailsInteractor implements setTimeInMillis {
    private final checkPermission controller;
    private final boolean isValid;
    private final getWallpaperDesiredMinimumWidth stateHolder;
    private final cos<setExponentSeparator> stateFlow;

    public CardDetailsInteractor(Context context, Map<parseCurrency, String> initialValues, Set<parseCurrency> hiddenIdentifiers, boolean saveForFutureEnabled) {
        KotlinIntrinsics.values(context, "");
        KotlinIntrinsics.values(initialValues, "");
        KotlinIntrinsics.values(hiddenIdentifiers, "");
        this.controller = new checkPermission(parseCurrency.Companion.invokeSuspend("card_detail"), context, initialValues, hiddenIdentifiers, saveForFutureEnabled, null, 32, null);
        // Read once here, so isValid() reports the controller's value at construction, not any
        // later change.
        this.isValid = this.controller.values();
        this.stateHolder = new getWallpaperDesiredMinimumWidth();
        this.stateFlow = this.controller.invokeSuspend().invoke();
    }

    public final checkPermission getController() {
        return this.controller;
    }

    public final boolean isValid() {
        return this.isValid;
    }

    public final getWallpaperDesiredMinimumWidth getStateHolder() {
        return this.stateHolder;
    }

    @Override
    public cos<setExponentSeparator> invoke() {
        return this.stateFlow;
    }
}
