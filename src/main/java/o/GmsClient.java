/*
 * A client base that takes an account and a scope set from a getPayByMobileDefault settings object
 * and passes the settings up to setPayByMobileDefault. The deprecated constructor casts its
 * listeners and chains to the next one. That one takes the binder and availability objects from
 * static factories, and the protected one wraps each non-null listener in an adapter. Scopes are
 * checked once during construction against expandScopes.
 */
package o;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class GmsClient<T extends IInterface > extends setPayByMobileDefault<T>
		implements deleteSavedCreditCard.write, getNumberOfPeriod {
	private final Account account;
	private final getPayByMobileDefault payByMobile;
	private final Set<Scope> scopes;

	/**
	 * Each scope that expandScopes returns must already be in the input, so an override may only
	 * drop scopes. For example, {A} expanded to {A, B} throws, while the default returns the input
	 * and passes.
	 */
	private final Set<Scope> validateScopes(Set<Scope> set) {
		Set<Scope> expandScopes = expandScopes(set);
		Iterator<Scope> it = expandScopes.iterator();
		while (it.hasNext()) {
			if (!set.contains(it.next())) {
				throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
			}
		}
		return expandScopes;
	}

	@Override
	public Set<Scope> RemoteActionCompatParcelizer() {
		// Scopes are reported only while MediaMetadataCompat() is true, and an empty set
		// otherwise.
		return MediaMetadataCompat() ? this.scopes : Collections.emptySet();
	}

	@Deprecated
	public GmsClient(Context context, Looper looper, int i, getPayByMobileDefault payByMobileDefault, getAccountInformationFTG.invoke connectionCallbacks, getAccountInformationFTG.values onConnectionFailedListener) {
		this(context, looper, i, payByMobileDefault, (getFingerprintAutheticate) connectionCallbacks, (getSavedCardDetails) onConnectionFailedListener);
	}

	public GmsClient(Context context, Looper looper, int i, getPayByMobileDefault payByMobileDefault, getFingerprintAutheticate callbacks, getSavedCardDetails failedListener) {
		this(context, looper, getCvv.values(context), deleteP97Data.valueOf(), i, payByMobileDefault, getDistance.create(callbacks), getDistance.create(failedListener));
	}

	protected GmsClient(Context context, Looper looper, getCvv serviceBinder, deleteP97Data googleApiAvailabilityLight, int i, getPayByMobileDefault payByMobileDefault, getFingerprintAutheticate callbacks, getSavedCardDetails failedListener) {
		// Null listeners stay null and get no adapter.
		super(context, looper, serviceBinder, googleApiAvailabilityLight, i, callbacks == null ? null : new ConnectionCallbacksAdapter(callbacks), failedListener == null ? null : new setStrResult(failedListener), payByMobileDefault.write());
		this.payByMobile = payByMobileDefault;
		this.account = payByMobileDefault.getAccount();
		// This runs inside the constructor, so an expandScopes override runs before the subclass's
		// own fields are assigned.
		this.scopes = validateScopes(payByMobileDefault.create());
	}

	@Override
	protected final Set<Scope> createFullyDrawnExecutor() {
		return this.scopes;
	}

	@Override
	public final Account getAccount() {
		return this.account;
	}

	@Override
	protected final Executor MediaSessionCompatQueueItem() {
		return null;
	}

	/**
	 * A hook for subclasses. Its result must be a subset of the input, or validateScopes throws.
	 */
	protected Set<Scope> expandScopes(Set<Scope> set) {
		return set;
	}
}
