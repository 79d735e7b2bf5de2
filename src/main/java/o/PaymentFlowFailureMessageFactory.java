/*
 * Chooses a localized failure message, or null, for an intent and an int code. Code 4 returns one
 * fixed resource string. Otherwise only intents in RequiresPaymentMethod or RequiresAction status
 * can get a message, and a private overload for each intent subtype reads its last error. An
 * authentication-failure code gives the generic onRequestPermissionsResult string, and so does a
 * RequiresAction payment without a voucher payment method. A card error gives a code-based
 * message, and anything else gives null.
 */
package o;

import android.content.Context;

import com.stripe.android.model.StripeIntent;

public final class PaymentFlowFailureMessageFactory {
    private final Context context;

    public PaymentFlowFailureMessageFactory(Context context) {
        KotlinIntrinsics.values((Object) context, "");
        this.context = context;
    }

    public final String invoke(StripeIntent stripeIntent, int i) {
        KotlinIntrinsics.values((Object) stripeIntent, "");
        if (i == 4) {
            return this.context.getResources().getString(consumeSource.RemoteActionCompatParcelizer.onSaveInstanceState);
        }
        // Returns null for the card case matched by invokeSuspend and for any status other than
        // the two named here.
        if (invokeSuspend(stripeIntent) || (stripeIntent.MediaSessionCompatResultReceiverWrapper() != StripeIntent.Status.RequiresPaymentMethod && stripeIntent.MediaSessionCompatResultReceiverWrapper() != StripeIntent.Status.RequiresAction)) {
            return null;
        }
        if (stripeIntent instanceof useTimeArithmetic) {
            return invoke((useTimeArithmetic) stripeIntent);
        }
        if (stripeIntent instanceof getMinimumValueOverall) {
            return invoke((getMinimumValueOverall) stripeIntent);
        }
        // Any other StripeIntent subtype throws onViewTranslationResponse.
        throw new onViewTranslationResponse();
    }

    private final String invoke(useTimeArithmetic usetimearithmetic) {
        String invokeSuspend;
        if (usetimearithmetic.MediaSessionCompatResultReceiverWrapper() == StripeIntent.Status.RequiresAction) {
            // In RequiresAction status, only a payment method whose RatingCompat type has
            // isVoucher set gets past this block. A missing method or type gives the generic
            // string.
            getOffsetToAdd MediaBrowserCompatSearchResultReceiver = usetimearithmetic.MediaBrowserCompatSearchResultReceiver();
            if (MediaBrowserCompatSearchResultReceiver == null) {
                return this.context.getResources().getString(consumeSource.RemoteActionCompatParcelizer.onRequestPermissionsResult);
            }
            getOffsetToAdd.MediaMetadataCompat mediaMetadataCompat = MediaBrowserCompatSearchResultReceiver.RatingCompat;
            if (mediaMetadataCompat == null || !mediaMetadataCompat.isVoucher) {
                return this.context.getResources().getString(consumeSource.RemoteActionCompatParcelizer.onRequestPermissionsResult);
            }
        }
        useTimeArithmetic.MediaBrowserCompatCustomActionResultReceiver read = usetimearithmetic.read();
        if (KotlinIntrinsics.values((Object) (read == null ? null : read.create()), (Object) "payment_intent_authentication_failure")) {
            return this.context.getResources().getString(consumeSource.RemoteActionCompatParcelizer.onRequestPermissionsResult);
        }
        useTimeArithmetic.MediaBrowserCompatCustomActionResultReceiver read2 = usetimearithmetic.read();
        if ((read2 == null ? null : read2.valueOf()) != useTimeArithmetic.MediaBrowserCompatCustomActionResultReceiver.invoke.CardError) {
            return null;
        }
        // read3 is non-null here, because a null read() would already have returned null at the
        // CardError check.
        useTimeArithmetic.MediaBrowserCompatCustomActionResultReceiver read3 = usetimearithmetic.read();
        String values = openByteArray.values(this.context, read3.create());
        // Prefers openByteArray's message for the error code. If that is null it falls back to the
        // error's invokeSuspend() string, and it returns null only when both are null.
        return (values != null || (invokeSuspend = read3.invokeSuspend()) == null) ? values : invokeSuspend;
    }

    private final String invoke(getMinimumValueOverall getminimumvalueoverall) {
        String invoke;
        getMinimumValueOverall.invoke valueOf = getminimumvalueoverall.valueOf();
        // Follows the payment overload without the RequiresAction block, and matches
        // setup_intent_authentication_failure instead.
        if (KotlinIntrinsics.values((Object) (valueOf == null ? null : valueOf.values()), (Object) "setup_intent_authentication_failure")) {
            return this.context.getResources().getString(consumeSource.RemoteActionCompatParcelizer.onRequestPermissionsResult);
        }
        getMinimumValueOverall.invoke valueOf2 = getminimumvalueoverall.valueOf();
        if ((valueOf2 != null ? valueOf2.invokeSuspend() : null) != getMinimumValueOverall.invoke.values.CardError) {
            return null;
        }
        getMinimumValueOverall.invoke valueOf3 = getminimumvalueoverall.valueOf();
        String values2 = openByteArray.values(this.context, valueOf3.values());
        return (values2 != null || (invoke = valueOf3.invoke()) == null) ? values2 : invoke;
    }

    private final boolean invokeSuspend(StripeIntent stripeIntent) {
        getOffsetToAdd MediaBrowserCompatSearchResultReceiver = stripeIntent.MediaBrowserCompatSearchResultReceiver();
        // True only when the payment method type is Card and the next action is a
        // StripeIntent.invoke.write.invokeSuspend instance; a missing payment method makes it
        // false.
        return (MediaBrowserCompatSearchResultReceiver != null ? MediaBrowserCompatSearchResultReceiver.RatingCompat : null) == getOffsetToAdd.MediaMetadataCompat.Card && (stripeIntent.MediaMetadataCompat() instanceof StripeIntent.invoke.write.invokeSuspend);
    }
}
