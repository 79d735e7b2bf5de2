/*
 * Starts a payment by attaching this client's attribution to the request and executing a
 * PendingIntentCall for it under method key 2424, returning the asynchronous result.
 */
package app;

import android.app.PendingIntent;
import android.content.Context;

public final class PendingIntentClient extends ApiClient implements PendingIntentApi {
	public static final int PAYMENT_CODE;

	static {
		PAYMENT_CODE = 0;
	}

	public PendingIntentClient(final Context context) {
		super(context, ApiKeys.CLIENT_API, ApiOptions.NONE.value, ApiClient.SETTINGS.defaultValue);
	}

	@Override
	public final AsyncResult<Void> startPayment(final ApiRequest request, final PendingIntent pendingIntent) {
		// The request returned by withAttribution, not the argument, goes into the call.
		ApiRequest attributedRequest = request.withAttribution(this.getAttribution());
		return this.execute(ApiCall.builder().run(new PendingIntentCall(attributedRequest, pendingIntent))
				.setMethodKey(2424).build());
	}
}
