/*
 * A stateless singleton that turns a source, a StripeIntent, optional parameters and a current
 * selection into one registerComponentCallbacks. It works out a reusable subtract value, two flags
 * and the parameter parts, null-checking source, stripeIntent and str first.
 */
package o;

import com.stripe.android.model.StripeIntent;

public final class CallExecuteObservableCallDisposable {
    public static final CallExecuteObservableCallDisposable invoke = new CallExecuteObservableCallDisposable();

    private CallExecuteObservableCallDisposable() {
    }

    public final registerComponentCallbacks invoke(getDigitStrings.invoke source, StripeIntent stripeIntent, parsePathParameters.IconCompatParcelizer parameters, String str, deleteDatabase database, isChild.valueOf selection, boolean z) {
        KotlinIntrinsics.values(source, "");
        KotlinIntrinsics.values(stripeIntent, "");
        KotlinIntrinsics.values(str, "");
        // The timeout value is derived from the source, intent and parameters. It later supplies
        // both flags when no selection overrides them.
        setIdleConnectionTimeout timeout = registerActivityLifecycleCallbacks.values(source, stripeIntent, parameters);
        getOffsetFromLocalToSubtract subtract;
        if (selection instanceof isChild.valueOf.invoke) {
            // A selection of the invoke kind always supplies its own subtract, whatever the
            // source.
            subtract = ((isChild.valueOf.invoke) selection).values().values();
        } else {
            getOffsetFromLocalToSubtract current = selection != null ? selection.valueOf() : null;
            String matchedId = null;
            if (current != null) {
                String id = current.RemoteActionCompatParcelizer();
                // For other kinds, the selection's id must equal source.valueOf(). For example, id
                // "pm_1" against source "pm_1" matches, but against "pm_2" the subtract stays
                // null.
                if (id != null && KotlinIntrinsics.values((Object) id, (Object) source.valueOf())) {
                    matchedId = id;
                }
            }
            // Only reuse the selection when it belongs to the same source.
            if (matchedId != null) {
                // Even on a match, only the create and invokeSuspend kinds yield a subtract; any
                // other kind gives null.
                subtract = selection instanceof isChild.valueOf.create ? ((isChild.valueOf.create) selection).valueOf() : selection instanceof isChild.valueOf.invokeSuspend ? ((isChild.valueOf.invokeSuspend) selection).valueOf() : null;
            } else {
                subtract = null;
            }
        }
        // When a selection exists, only its invoke() result equal to RequestReuse makes z2 true.
        // Without a selection, z2 comes from timeout.valueOf().
        boolean z2 = selection != null ? selection.invoke() == isChild.create.RequestReuse : timeout.valueOf();
        String value = source.valueOf();
        // z1 holds only when timeout.create() is true and the caller's z is false.
        boolean z1 = timeout.create() && !z;
        // With null parameters, create, factories and options all start as null.
        parsePathParameters.create create = parameters != null ? parameters.MediaBrowserCompatCustomActionResultReceiver() : null;
        callAdapterFactories factories = parameters != null ? parameters.MediaMetadataCompat() : null;
        parsePathParameters.valueOf options = parameters != null ? parameters.create() : null;
        if (options == null) {
            // A null options is replaced by a newly built parsePathParameters.valueOf, so the
            // result never carries null options.
            options = new parsePathParameters.valueOf(null, null, null, null, false, 31, null);
        }
        return new registerComponentCallbacks(value, z1, z2, str, database, create, factories, subtract, options);
    }
}
