/*
 * Keeps a Context, a logging flag, a work context and an enforceCallingPermission source; create
 * returns the work context, while invokeSuspend and invoke delegate list queries to the object
 * returned by the source's create. A second constructor fills defaults chosen by bits in a mask
 * before delegating to the first.
 */
package o;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ElementsSessionRepository implements setExponentMultiplicationSign {

    private final Context context;
    private final boolean enableLogging;
    private final parseCurrency workContext;
    private final enforceCallingPermission source;

    public ElementsSessionRepository(
        Context context,
        Map<parseCurrency, String> publishableKeyProvider,
        Set<parseCurrency> stripeAccountIdProvider,
        boolean enableLogging,
        parseCurrency workContext,
        enforceCallingPermission storeImpl
    ) {
        KotlinIntrinsics.values(context, "");
        // The key map and account-id set are passed to KotlinIntrinsics.values but not stored;
        // they matter only when the mask-driven constructor builds a default source from them.
        KotlinIntrinsics.values(publishableKeyProvider, "");
        KotlinIntrinsics.values(stripeAccountIdProvider, "");
        KotlinIntrinsics.values(workContext, "");
        KotlinIntrinsics.values(storeImpl, "");
        this.context = context;
        this.enableLogging = enableLogging;
        this.workContext = workContext;
        this.source = storeImpl;
    }

    /**
     * Bit 8 forces enableLogging to false; bit 0x20 swaps storeImpl for a new
     * enforceCallingPermission built from the context, key map, account set and the resolved
     * logging flag. Example: mask 0x28 gives logging false and a freshly built source.
     */
    public ElementsSessionRepository(
        Context context,
        Map<parseCurrency, String> publishableKeyProvider,
        Set<parseCurrency> stripeAccountIdProvider,
        boolean enableLogging,
        parseCurrency workContext,
        enforceCallingPermission storeImpl,
        int defaultsMask,
        setProgressTintList marker
    ) {
        // Parameters whose bit is set in defaultsMask take their default values
        this(
            context,
            publishableKeyProvider,
            stripeAccountIdProvider,
            (defaultsMask & 8) != 0 ? false : enableLogging,
            workContext,
            (defaultsMask & 0x20) != 0
                ? new enforceCallingPermission(context, publishableKeyProvider, stripeAccountIdProvider,
                    (defaultsMask & 8) != 0 ? false : enableLogging)
                : storeImpl
        );
    }

    @Override
    public parseCurrency create() {
        return this.workContext;
    }

    public final enforceCallingPermission getSource() {
        return this.source;
    }

    @Override
    public cos<List<setMotionEventSplittingEnabled<parseCurrency, weekNumber>>> invokeSuspend() {
        return this.getSource().create().create();
    }

    @Override
    public cos<List<parseCurrency>> invoke() {
        return this.getSource().create().valueOf();
    }
}
