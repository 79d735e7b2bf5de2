/*
 * Wraps an inner Google Pay helper built from a host and a launcher config, tracks whether it has
 * reported readiness, and relays its ready and result callbacks to replaceable outer listeners.
 * The constructor first stores the listeners, then resolves the config, which throws when no
 * launcher config is set, then builds the helper and registers two adapters on it. Each adapter
 * funnels its callback through a static bridge into a private handler that updates state and calls
 * whichever listener is current. Payment requests are dropped until a ready callback has reported
 * true.
 */
package o;

public final class OloGooglePayContext implements PickupConfigKt {
    /**
     * Ready flag; false until the inner helper's ready callback reports true.
     */
    private boolean create;
    private final fromPickupConfig invoke;
    private accessgetDEFAULT_PICKUP_CONFIGcp invokeSuspend;
    private OloGooglePayResultCallback valueOf;

    /**
     * Static bridges give the local adapter classes a way into the private handlers below.
     */
    public static final void values(OloGooglePayContext configs, getForceSyncNotifyCampaigns result) {
        configs.create(result);
    }

    public static final void values(OloGooglePayContext configs, boolean ready) {
        configs.create(ready);
    }

    public OloGooglePayContext(addOnNewIntentListener host, accessgetDEFAULT_PICKUP_CONFIGcp readyListener, OloGooglePayResultCallback resultListener, String firstOverride, String secondOverride) throws toOrderStatusOrderStates {
        KotlinIntrinsics.values(host, "");
        // Runs before any callback can arrive, so a non-null listener is told false at once.
        values(readyListener);
        invokeSuspend(resultListener);
        this.invoke = new fromPickupConfig(host, valueOf(firstOverride, secondOverride));
        final class ReadyListenerAdapter implements accessgetDEFAULT_PICKUP_CONFIGcp, setProgressBackgroundTintMode {
            ReadyListenerAdapter() {
            }

            @Override
            public final void values(boolean ready) {
                OloGooglePayContext.values(OloGooglePayContext.this, ready);
            }

            @Override
            public final boolean equals(Object other) {
                if ((other instanceof accessgetDEFAULT_PICKUP_CONFIGcp) && (other instanceof setProgressBackgroundTintMode)) {
                    return KotlinIntrinsics.values(create(), ((setProgressBackgroundTintMode) other).create());
                }
                return false;
            }

            @Override
            public final int hashCode() {
                return create().hashCode();
            }

            @Override
            public final getTooltipText<?> create() {
                // A new reference object is built on each call; equals and hashCode compare
                // through it, and it names the owning context and onGooglePayReady.
                return (getTooltipText) new setProgressBackgroundTintBlendMode(1, OloGooglePayContext.this, OloGooglePayContext.class, "onGooglePayReady", "onGooglePayReady(Z)V", 0);
            }
        }
        this.invoke.invoke((accessgetDEFAULT_PICKUP_CONFIGcp) new ReadyListenerAdapter());
        final class ResultListenerAdapter implements OloGooglePayResultCallback, setProgressBackgroundTintMode {
            ResultListenerAdapter() {
            }

            @Override
            public final void create(getForceSyncNotifyCampaigns result) {
                KotlinIntrinsics.values(result, "");
                OloGooglePayContext.values(OloGooglePayContext.this, result);
            }

            @Override
            public final boolean equals(Object other) {
                if ((other instanceof OloGooglePayResultCallback) && (other instanceof setProgressBackgroundTintMode)) {
                    return KotlinIntrinsics.values(create(), ((setProgressBackgroundTintMode) other).create());
                }
                return false;
            }

            @Override
            public final int hashCode() {
                return create().hashCode();
            }

            @Override
            public final getTooltipText<?> create() {
                return (getTooltipText) new setProgressBackgroundTintBlendMode(1, OloGooglePayContext.this, OloGooglePayContext.class, "onGooglePayResult", "onGooglePayResult(Lcom/selnonex/olopay/googlepay/Result;)V", 0);
            }
        }
        this.invoke.create((OloGooglePayResultCallback) new ResultListenerAdapter());
    }

    public accessgetDEFAULT_PICKUP_CONFIGcp valueOf() {
        return this.invokeSuspend;
    }

    public void values(accessgetDEFAULT_PICKUP_CONFIGcp readyListener) {
        this.invokeSuspend = readyListener;
        // Replays the current ready state to a newly set listener, so one set after readiness
        // still learns it.
        if (readyListener != null) {
            readyListener.values(this.create);
        }
    }

    public void invokeSuspend(OloGooglePayResultCallback resultListener) {
        this.valueOf = resultListener;
    }

    public OloGooglePayResultCallback values() {
        return this.valueOf;
    }

    public boolean invokeSuspend() {
        return this.create;
    }

    public void invoke(String amount, int option, String label) {
        KotlinIntrinsics.values(amount, "");
        // Ignored until the ready callback has reported true
        if (!invokeSuspend()) {
            return;
        }
        this.invoke.valueOf(amount, option, label);
    }

    @Override
    public void create(String amount, int option) {
        KotlinIntrinsics.values(amount, "");
        // Delegates to the three-argument form with the label from
        // PickupConfigKt.values.valueOf(), so it is also dropped while not ready.
        invoke(amount, option, PickupConfigKt.values.valueOf());
    }

    private final GooglePayLauncherConfig valueOf(String firstOverride, String secondOverride) throws toOrderStatusOrderStates {
        // Fails fast with a DeveloperError-kind exception when the global launcher config is
        // absent; the constructor then throws before the helper exists.
        if (RemoteOrdersDataStorefindOrder32.values.invoke() == null) {
            throw new toOrderStatusOrderStates(new IllegalStateException("Google Pay is not configured. Call OloPayAPI.init() with Google Pay configuration parameters"), getDEFAULT_PICKUP_CONFIG.DeveloperError);
        }
        GooglePayLauncherConfig config = RemoteOrdersDataStorefindOrder32.values.invoke();
        KotlinIntrinsics.create(config);
        // A null override takes the matching value from the stored config; a non-null one, even
        // empty, is kept.
        if (firstOverride == null) {
            GooglePayLauncherConfig current = RemoteOrdersDataStorefindOrder32.values.invoke();
            KotlinIntrinsics.create(current);
            firstOverride = current.values();
        }
        if (secondOverride == null) {
            GooglePayLauncherConfig current = RemoteOrdersDataStorefindOrder32.values.invoke();
            KotlinIntrinsics.create(current);
            secondOverride = current.invokeSuspend();
        }
        // The resolved strings go in with the stored config; the remaining arguments are fixed.
        return GooglePayLauncherConfig.invokeSuspend(config, null, firstOverride, secondOverride, false, false, false, null, 121, null);
    }

    private final void create(boolean ready) {
        // The flag is stored before notifying, so a listener that calls invoke(...) from its
        // callback sees the new state.
        this.create = ready;
        accessgetDEFAULT_PICKUP_CONFIGcp listener = valueOf();
        if (listener != null) {
            listener.values(this.create);
        }
    }

    private final void create(getForceSyncNotifyCampaigns result) {
        // Results are forwarded only to the listener set at that moment; with none set they are
        // dropped.
        OloGooglePayResultCallback listener = values();
        if (listener != null) {
            listener.create(result);
        }
    }
}
