/*
 * Returns the next-action URL when the intent is a useTimeArithmetic, and returns null for any
 * other intent type.
 */
package o;

import com.stripe.android.model.StripeIntent;

public final class StripeNextActionUrls {
    public static final String getNextActionUrl(StripeIntent stripeIntent) {
        KotlinIntrinsics.values(stripeIntent, "");
        if (stripeIntent instanceof useTimeArithmetic) {
            return ((useTimeArithmetic) stripeIntent).RemoteActionCompatParcelizer();
        }
        return null;
    }
}
