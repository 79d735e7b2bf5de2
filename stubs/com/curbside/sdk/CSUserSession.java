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

import com.curbside.sdk.model.CSUserInfo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class CSUserSession {

    private static CSUserSession instance;

    private final Context context;
    private final TokenCurbsideCredentialProvider credentialProvider;
    private final EventBus eventBus = new EventBus();
    private final Set<String> trips = new HashSet<>();
    private String trackingIdentifier;
    private CSUserInfo userInfo;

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

    public synchronized void setUserInfo(CSUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public synchronized void registerTrackingIdentifier(String trackingIdentifier) {
        this.trackingIdentifier = trackingIdentifier;
        eventBus.post(new Event(Path.USER, Type.REGISTER_TRACKING_ID, Status.SUCCESS, null));
    }

    /** Starts tracking a trip; with no tracking identifier registered it fails. */
    public synchronized void startTripToSiteWithIdentifier(String siteIdentifier, String trackToken) {
        if (trackingIdentifier == null) {
            eventBus.post(new Event(Path.USER, Type.START_TRIP, Status.FAILURE, CSErrorCode.TRACKING_ID_NOT_REGISTERED));
            return;
        }
        trips.add(siteIdentifier + "/" + trackToken);
        eventBus.post(new Event(Path.USER, Type.START_TRIP, Status.SUCCESS, null));
    }

    /** Ends the trip to the site with that token, or every trip to the site when the token is null. */
    public synchronized void completeTripToSiteWithIdentifier(String siteIdentifier, String trackToken) {
        boolean found = false;
        for (Iterator<String> it = trips.iterator(); it.hasNext(); ) {
            String trip = it.next();
            if (trackToken == null ? trip.startsWith(siteIdentifier + "/") : trip.equals(siteIdentifier + "/" + trackToken)) {
                it.remove();
                found = true;
            }
        }
        eventBus.post(found ? new Event(Path.USER, Type.COMPLETE_TRIP, Status.SUCCESS, null)
                : new Event(Path.USER, Type.COMPLETE_TRIP, Status.FAILURE, CSErrorCode.TRIP_NOT_FOUND));
    }

    /** The sites whose staff can be told the user arrived: none, as no tracking takes place. */
    public synchronized Set<CSSite> getSitesToNotifyMonitoringSessionUserOfArrival() {
        return new HashSet<>();
    }

    public synchronized void unregisterTrackingIdentifier() {
        trackingIdentifier = null;
        trips.clear();
        eventBus.post(new Event(Path.USER, Type.UNREGISTER_TRACKING_ID, Status.SUCCESS, null));
    }
}
