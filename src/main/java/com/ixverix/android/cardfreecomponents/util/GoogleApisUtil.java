package com.ixverix.android.cardfreecomponents.util;

import com.google.android.gms.location.LocationRequest;

/**
 * Utility class used to simplify setting up Google Location services.
 */
public final class GoogleApisUtil {

	private GoogleApisUtil() {

	}

	/**
	 * Intervals are in milliseconds: 15 seconds normally, 5 at the fastest.
	 */
	public static final long LOC_INTERVAL = 15000;
	public static final long FAST_LOC_INTERVAL = 5000;

	private static LocationRequest locationRequest;

	/**
	 * Builds a {@link LocationRequest} that requests a priority of {@link LocationRequest#PRIORITY_BALANCED_POWER_ACCURACY},
	 * and intervals of {@link GoogleApisUtil#LOC_INTERVAL} and {@link GoogleApisUtil#FAST_LOC_INTERVAL}
	 *
	 * @return the {@link LocationRequest}
	 */
	public static synchronized LocationRequest buildLocationRequest() {
		// One shared request is built lazily. Synchronized so concurrent first calls do not build
		// two. Every caller gets the same object, so changing it affects all of them.
		if (locationRequest == null) {
			locationRequest = LocationRequest.create();
			locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
			locationRequest.setInterval(LOC_INTERVAL);
			locationRequest.setFastestInterval(FAST_LOC_INTERVAL);
		}
		return locationRequest;
	}
}
