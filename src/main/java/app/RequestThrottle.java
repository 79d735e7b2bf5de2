/*
 * Suppresses repeated API requests. isDuplicate looks up a cache entry under the key from keyFor,
 * and record stores the request's payload with an expiry taken from the current RemoteConfig. The
 * static map is written under the class lock inside isDuplicate; record itself takes no lock.
 */
package app;

import java.util.HashMap;

public class RequestThrottle {
	public static final HashMap<String, ThrottleEntry> cache;
	static {
		cache = new HashMap<String, ThrottleEntry>();
	}

	// True when the same payload was already sent to this endpoint and its entry has not expired yet.
	public static boolean isDuplicate(final ApiRequest request) {
		synchronized(RequestThrottle.class) {
			if (request != null) {
				try {
					String cacheKey = keyFor(request);
					final HashMap<String, ThrottleEntry> cache = RequestThrottle.cache;
					if (!cache.containsKey(cacheKey)) {
						record(request, cacheKey);
						request.getEndpoint();
						return false;
					}
					ThrottleEntry throttleInfo = cache.get(cacheKey);
					// An unexpired entry with an equal payload string gives true. An unexpired
					// entry with a different payload, or an expired entry, is re-recorded with a
					// fresh expiry and gives false.
					if (throttleInfo == null || throttleInfo.expiresAt >= System.currentTimeMillis()) {
						if (throttleInfo != null) {
							String payload = request.getPayload().toString();
							String cachedPayload = throttleInfo.payload;
							if (cachedPayload != null && cachedPayload.equals(payload)) {
								return true;
							}
						}
						record(request, cacheKey);
						request.getPayload();
						return false;
					}
					record(request, cacheKey);
					return false;
				} catch (final Exception e) {
					return false;
				}
			}
		}
		return false;
	}

	public static boolean record(final ApiRequest request, final String key) {
		final ConfigHolder holder = ConfigHolder.instance;
		final RemoteConfig config;
		synchronized (holder) {
			config = holder.config;
		}
		// With no config loaded, nothing is cached, so later checks of that key keep missing and
		// return false.
		if (config == null) {
			return false;
		}
		final int throttleSeconds = config.getThrottleSeconds();
		final long currentTimeMillis = System.currentTimeMillis();
		final HashMap<String, ThrottleEntry> cache = RequestThrottle.cache;
		// throttleSeconds * 1000 is int arithmetic before widening; 30 seconds gives now + 30000
		// ms.
		final Long expiration = currentTimeMillis + throttleSeconds * 1000;
		final String payload = request.getPayload().toString();
		cache.put(key, new ThrottleEntry(expiration, payload));
		return true;
	}

	public static String keyFor(final ApiRequest request) {
		final String endpoint = request.getEndpoint();
		if (!endpoint.equals("app/network") && !endpoint.equals("app/network2")) {
			return endpoint;
		}
		// Example: "app/network" with currentNetworkType "wifi" gives the key "app/networkwifi"; a
		// missing type leaves the bare endpoint.
		return endpoint + request.getParameters().optString("currentNetworkType", "");
	}
}
