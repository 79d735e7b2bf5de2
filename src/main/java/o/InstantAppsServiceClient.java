/*
 * Play services client for the Instant Apps service: it hands the GmsClient base the fixed number
 * 121 and a value derived from the context, names the start action and interface descriptor used
 * for binding, and turns the binder it receives into a typed interface.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import javax.annotation.Nullable;

public final class InstantAppsServiceClient extends GmsClient {
    public InstantAppsServiceClient(Context context, Looper looper, getAccountInformationFTG.invoke callbacks, getAccountInformationFTG.values failedListener) {
        super(context, looper, 121, getPayByMobileDefault.invokeSuspend(context), callbacks, failedListener);
    }

    @Override
    public final deleteAllIdenties[] RatingCompat() {
        // A new four-element array is built on each call, so callers may keep or change it.
        return new deleteAllIdenties[]{setTransactionType.valueOf, setTransactionType.invoke, setTransactionType.invokeSuspend, setTransactionType.values};
    }

    @Override
    @Nullable
    public final IInterface asInterface(IBinder binder) {
        // With no binder there is nothing to wrap, so null is returned.
        if (binder == null) {
            return null;
        }
        // When the service lives in this process and already implements setSaturdayClose it is
        // used directly; otherwise the binder is wrapped in a new setSaturdayClose proxy.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.instantapps.internal.IInstantAppsService");
        if (localInterface instanceof setSaturdayClose) {
            return (setSaturdayClose) localInterface;
        }
        return new setSaturdayClose(binder);
    }

    @Override
    public final String initViewTreeOwners() {
        return "com.google.android.gms.instantapps.START";
    }

    @Override
    public final String addContentView() {
        // Must stay identical to the descriptor passed to queryLocalInterface above, or local
        // lookups stop matching.
        return "com.google.android.gms.instantapps.internal.IInstantAppsService";
    }

    @Override
    public final int create() {
        return 12200000;
    }

    @Override
    public final boolean ensureViewModelStore() {
        return true;
    }
}
