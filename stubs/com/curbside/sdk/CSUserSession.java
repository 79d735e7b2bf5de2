/*
 * Stand-in for the Curbside (arrival tracking) SDK, which no registry serves: init keeps one
 * session with the application context and credentials; no tracking takes place. The session
 * keeps the trips being tracked (none are started here) and answers each call on its event bus:
 * cancelling a trip not tracked fails with TRIP_NOT_FOUND; unregistering the tracking identifier
 * ends every trip and succeeds.
 */
package com.curbside.sdk;

import android.content.Context;

import com.curbside.sdk.credentialprovider.TokenCurbsideCredentialProvider;
import com.curbside.sdk.event.Event;
import com.curbside.sdk.event.EventBus;
import com.curbside.sdk.event.Path;
import com.curbside.sdk.event.Status;
import com.curbside.sdk.event.Type;

import java.util.HashSet;
import java.util.Set;

public class CSUserSession {

    private static CSUserSession instance;

    private final Context context;
    private final TokenCurbsideCredentialProvider credentialProvider;
    private final EventBus eventBus = new EventBus();
    private final Set<String> trips = new HashSet<>();

    private CSUserSession(Context context, TokenCurbsideCredentialProvider credentialProvider) {
        this.context = context;
        this.credentialProvider = credentialProvider;
    }

    public static synchronized CSUserSession init(Context context, TokenCurbsideCredentialProvider credentialProvider) {
        instance = new CSUserSession(context.getApplicationContext(), credentialProvider);
        return instance;
    }

    public static synchronized CSUserSession getInstance() {
        if (instance == null) {
            throw new IllegalStateException("CSUserSession.init has not been called");
        }
        return instance;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public synchronized void cancelTripToSiteWithIdentifier(String siteIdentifier, String trackToken) {
        if (trips.remove(siteIdentifier + "/" + trackToken)) {
            eventBus.post(new Event(Path.USER, Type.CANCEL_TRIP, Status.SUCCESS, null));
        } else {
            eventBus.post(new Event(Path.USER, Type.CANCEL_TRIP, Status.FAILURE, CSErrorCode.TRIP_NOT_FOUND));
        }
    }

    public synchronized void unregisterTrackingIdentifier() {
        trips.clear();
        eventBus.post(new Event(Path.USER, Type.UNREGISTER_TRACKING_ID, Status.SUCCESS, null));
    }
}
