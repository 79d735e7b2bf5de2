/*
 * Builds Google Pay JSON requests from a launcher config and sends them through a payments client
 * that is created lazily from the application context. invokeSuspend() sends a readiness check and
 * returns an async value that later completes with true or false; create(...) sends a payment-data
 * request and returns the client's task for the caller to handle. Both paths share one JSON
 * factory and take the format, a boolean flag and other fields from the same config.
 */
package o;

import android.content.Context;
import org.json.JSONObject;

public final class OloGooglePayRepository {
    private final GooglePayLauncherConfig invokeSuspend;
    private final Context appContext;
    private final fromTemplate jsonFactory;
    private final onCreateVirtualViewTranslationRequests lazyClient;

    public OloGooglePayRepository(Context context, GooglePayLauncherConfig config) {
        KotlinIntrinsics.values(context, "");
        KotlinIntrinsics.values(config, "");
        this.invokeSuspend = config;
        // Stored for the lazy client factory, which builds the client from this context rather
        // than from the one passed in.
        this.appContext = context.getApplicationContext();
        this.jsonFactory = new fromTemplate(context, false, 2, null);
        // Builds the client on first use; environment 3 when the config is in test mode, else 1
        final class ClientFactory extends setProgressDrawableTiled<setCustomerId> implements getImageMatrix<setCustomerId> {
            ClientFactory() {
                super(0);
            }

            @Override
            public final setCustomerId invoke() {
                int environment = OloGooglePayRepository.invokeSuspend(OloGooglePayRepository.this).invoke() == PickupConfigCompanion.Test ? 3 : 1;
                setDiscountRate.invoke options = new setDiscountRate.invoke.values().invokeSuspend(environment).values();
                KotlinIntrinsics.create(options, "");
                setCustomerId client = setDiscountRate.invokeSuspend(OloGooglePayRepository.values(OloGooglePayRepository.this), options);
                KotlinIntrinsics.create(client, "");
                return client;
            }
        }
        this.lazyClient = setAutoHandwritingEnabled.invokeSuspend((getImageMatrix) new ClientFactory());
    }

    public static final GooglePayLauncherConfig invokeSuspend(OloGooglePayRepository manager) {
        return manager.invokeSuspend;
    }

    public static final Context values(OloGooglePayRepository manager) {
        return manager.appContext;
    }

    /**
     * Every client call goes through this getter, so the first call to either request method
     * triggers ClientFactory.
     */
    private final setCustomerId values() {
        return (setCustomerId) this.lazyClient.getValue();
    }

    public final cos<Boolean> invokeSuspend() {
        // Created empty; the task listener below completes it, so the returned value may not be
        // done when this method returns.
        final cosh pendingResult = compareToIgnoreCase.invoke(null);
        fromTemplate.invoke.values format = this.invokeSuspend.valueOf().toStripeGooglePayFormat$OloPaySDK_ProdRelease();
        boolean read = this.invokeSuspend.read();
        fromTemplate.invoke request = new fromTemplate.invoke(false, format, read, 1, null);
        // The readiness JSON is built from the request, the config's IconCompatParcelizer() value
        // and true, then passed as a string to setAppliedRewards.invoke.
        setAppliedRewards readyRequest = setAppliedRewards.invoke(this.jsonFactory.invoke(request, this.invokeSuspend.IconCompatParcelizer(), true).toString());
        KotlinIntrinsics.create(readyRequest, "");
        values().invoke(readyRequest).create((getPoNumber<Boolean>) task -> invoke(this, pendingResult, task));
        return tan.values((cos) pendingResult);
    }

    // Completes the pending result with the task's outcome, or false when reading it fails
    private static final void invoke(OloGooglePayRepository manager, cosh pendingResult, getShort_id task) {
        Object outcome;
        KotlinIntrinsics.values(manager, "");
        KotlinIntrinsics.values(pendingResult, "");
        KotlinIntrinsics.values(task, "");
        try {
            generateDisplayHash.invokeSuspend companion = generateDisplayHash.Companion;
            // Only a result equal to Boolean.TRUE counts; false or null both give false.
            outcome = generateDisplayHash.constructor_impl(KotlinIntrinsics.values(task.invoke(eventdefault.class), Boolean.TRUE));
        } catch (Throwable error) {
            generateDisplayHash.invokeSuspend companion = generateDisplayHash.Companion;
            outcome = generateDisplayHash.constructor_impl(setDescendantFocusability.valueOf(error));
        }
        Boolean bool = Boolean.FALSE;
        // A thrown error becomes false rather than propagating, so the pending result is completed
        // on every path.
        if (generateDisplayHash.isFailure_impl(outcome)) {
            outcome = bool;
        }
        pendingResult.invokeSuspend(Boolean.valueOf(((Boolean) outcome).booleanValue()));
    }

    public final getShort_id<setCoupons> create(String amount, String label, Integer option) {
        KotlinIntrinsics.values(amount, "");
        // The payment JSON is passed to the client as a string; the task is returned unobserved,
        // so handling its result is up to the caller.
        getShort_id<setCoupons> short_id = values().values(setComboDetail.invokeSuspend(invoke(amount, label, option).toString()));
        KotlinIntrinsics.create(short_id, "");
        return short_id;
    }

    private final JSONObject invoke(String amount, String label, Integer option) {
        fromTemplate factory = this.jsonFactory;
        fromTemplate.values.PriceStatus priceStatus = fromTemplate.values.PriceStatus.Estimated;
        String code = this.invokeSuspend.invokeSuspend();
        fromTemplate.values.valueOf checkoutOption = fromTemplate.values.valueOf.Default;
        // Price is always marked estimated and checkout uses the default option; amount, label and
        // option go in as given, and a null option is passed through.
        fromTemplate.values transaction = new fromTemplate.values(amount, priceStatus, code, label, option, null, checkoutOption, 32, null);
        fromTemplate.create details = new fromTemplate.create(this.invokeSuspend.values());
        // The format is Full only for GooglePayLauncherConfig.create.Full; every other value gives
        // Min.
        fromTemplate.invoke.values format = this.invokeSuspend.valueOf() == GooglePayLauncherConfig.create.Full
                ? fromTemplate.invoke.values.Full : fromTemplate.invoke.values.Min;
        boolean read = this.invokeSuspend.read();
        // Uses the same boolean flag from read() as the readiness request, but this format mapping
        // instead of toStripeGooglePayFormat.
        return fromTemplate.create(factory, transaction, new fromTemplate.invoke(false, format, read), null, this.invokeSuspend.create(), details, Boolean.TRUE, 4, null);
    }
}
