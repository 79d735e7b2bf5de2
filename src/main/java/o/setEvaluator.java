package o;

import com.stripe.android.model.StripeIntent;

public final class setEvaluator {
    public static final String getNextActionUrl(StripeIntent stripeIntent) {
        KotlinIntrinsics.values(stripeIntent, "");
        if (stripeIntent instanceof useTimeArithmetic) {
            return ((useTimeArithmetic) stripeIntent).RemoteActionCompatParcelizer();
        }
        return null;
    }
}
