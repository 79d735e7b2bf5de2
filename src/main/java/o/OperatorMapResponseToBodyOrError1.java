/*
 * Two static helpers that register StripeIntent.invoke.read with the object returned by the
 * argument's invokeSuspend(); registerWithConverter also passes a PollingAuthenticator.
 */
package o;

import com.stripe.android.model.StripeIntent;

public final class OperatorMapResponseToBodyOrError1 {

    public static final void registerWithConverter(isDefaultMethod method) {
        // Null-checks the argument before it is dereferenced.
        KotlinIntrinsics.values(method, "");
        method.invokeSuspend().create(StripeIntent.invoke.read.class, (stringConverter) new PollingAuthenticator());
    }

    public static final void register(isDefaultMethod method) {
        KotlinIntrinsics.values(method, "");
        method.invokeSuspend().create(StripeIntent.invoke.read.class);
    }
}
