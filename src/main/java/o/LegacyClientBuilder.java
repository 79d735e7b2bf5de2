/*
 * Builds a LegacyClient from an untyped options holder, forwarding the context, looper, config and
 * callbacks along with the holder's token, endpoint and timeout.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class LegacyClientBuilder extends ClientFactory.Builder {
	LegacyClientBuilder() {
	}

	@Override
	public final ClientFactory.Client buildClientLegacy(Context context, Looper looper, ClientConfig client,
			Object holder, ClientCallbacks.ConnectionCallbacks connectionCallbacks,
			ClientCallbacks.ConnectionFailedListener connectionFailedListener) {
		// The holder must be a ClientOptions.Holder or null; any other type throws
		// ClassCastException on this cast.
		ClientOptions.Holder options = (ClientOptions.Holder) holder;
		// Fall back to default options when none were supplied
		if (options == null) {
			options = new ClientOptions.Holder(null);
		}
		return new LegacyClient(context, looper, client, connectionCallbacks, connectionFailedListener, options.token,
				options.endpoint, options.timeout);
	}
}
