/*
 * Handles each location update for the owning getMerchantName screen. It hands the location to the
 * owner, then passes the owner's stored location, and after that the owner's coordinates, to two
 * methods found by reflection. It then rebuilds the nearby list: the list read through
 * getMerchantName.invoke and the list from access$3200 are cleared, the first is refilled from a
 * locator's nearbyLocations search, and its contents are copied into the second. A non-empty
 * result is handed to the owner, followed by three refresh calls. The provider and status
 * callbacks do nothing.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

class NearbyLocationListener implements LocationListener {
    final getMerchantName target;

    NearbyLocationListener(getMerchantName owner) {
        this.target = owner;
    }

    @Override // android.location.LocationListener
    public void onLocationChanged(Location location) {
        getMerchantName.access$3400(this.target);
        // This is the same forwarding LocationForwarder does. The code below reads the owner's
        // location back through access$4200.
        getMerchantName.access$4300(this.target, location);
        getMerchantName owner = this.target;
        Location current = getMerchantName.access$4200(owner);
        try {
            Object[] args = {owner, current};
            // The target method is resolved once and cached.
            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1919453169);
            if (method == null) {
                method = ((Class) ReflectiveLookupCache.values(2083 - (ViewConfiguration.getScrollBarSize() >> 8), (char) View.combineMeasuredStates(0, 0), 15 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("bCe_", Context.class, Location.class);
                ReflectiveLookupCache.PlaybackStateCompat.put(1919453169, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable th) {
            // A reflective invoke wraps the target's exception, so the cause is rethrown unchanged
            // when there is one, and the throwable itself otherwise.
            Throwable cause = th.getCause();
            throw sneakyThrow(cause != null ? cause : th);
        }
        // The second reflective call takes the application context and the owner's latitude and
        // longitude, and uses the same cache pattern under its own key.
        Context applicationContext = this.target.getApplicationContext();
        double currentLatitude = getMerchantName.access$4200(this.target).getLatitude();
        double currentLongitude = getMerchantName.access$4200(this.target).getLongitude();
        try {
            Object[] args = {applicationContext, currentLatitude, currentLongitude};
            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-826319696);
            if (method == null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                method = ((Class) ReflectiveLookupCache.values(2084 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), Color.argb(0, 0, 0, 0) + 15)).getMethod("invokeSuspend", Context.class, double.class, double.class);
                ReflectiveLookupCache.PlaybackStateCompat.put(-826319696, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            throw sneakyThrow(cause != null ? cause : th);
        }
        // Both lists are emptied before the search, so a failed search leaves them empty rather
        // than holding old entries.
        try {
            ((List) getMerchantName.invoke(new Object[]{this.target}, -442043500, 442043518, (int) System.currentTimeMillis())).clear();
            getMerchantName.access$3200(this.target).clear();
            List nearby = (List) getMerchantName.invoke(new Object[]{this.target}, -442043500, 442043518, (int) System.currentTimeMillis());
            // The locator instance is read from a static field of a class loaded by reflection.
            accessgetMIGRATION_14_15cp locator = (accessgetMIGRATION_14_15cp) ((Class) ReflectiveLookupCache.values(2083 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) KeyEvent.keyCodeFromString(""), (ViewConfiguration.getPressedStateDuration() >> 16) + 15)).getField("setHideOnContentScrollEnabled").get(null);
            getMerchantName searcher = this.target;
            double latitude = getMerchantName.access$4200(searcher).getLatitude();
            double longitude = getMerchantName.access$4200(this.target).getLongitude();
            double d = this.target.setContentView;
            String locationType = (String) getMerchantName.invoke(new Object[]{this.target}, -1493487691, 1493487697, (int) System.currentTimeMillis());
            nearby.addAll(locator.nearbyLocations(searcher, latitude, longitude, Double.valueOf(d), null, locationType));
            // The second list receives a copy of the refreshed nearby list's contents.
            getMerchantName.access$3200(this.target).addAll((List) getMerchantName.invoke(new Object[]{this.target}, -442043500, 442043518, (int) System.currentTimeMillis()));
        } catch (Exception e) {
            // Any exception during the search is logged and ends this update, so the refresh below
            // is skipped.
            Log.e("LocationUpdateListener", "Nearby location lookup failed", e);
            return;
        }
        // The refresh runs only for a non-null, non-empty nearby list. An empty result leaves both
        // lists empty and triggers no refresh.
        if (((List) getMerchantName.invoke(new Object[]{this.target}, -442043500, 442043518, (int) System.currentTimeMillis())) != null && ((List) getMerchantName.invoke(new Object[]{this.target}, -442043500, 442043518, (int) System.currentTimeMillis())).size() > 0) {
            getMerchantName screen = this.target;
            getMerchantName.access$4600(screen, (List) getMerchantName.invoke(new Object[]{screen}, -442043500, 442043518, (int) System.currentTimeMillis()));
            this.target.onPreparePanel.addOnMultiWindowModeChangedListener();
            this.target.onPreparePanel.MediaSessionCompatResultReceiverWrapper().invokeSuspend();
            this.target.setCustomView.invokeSuspend();
        }
    }

    @Override // android.location.LocationListener
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override // android.location.LocationListener
    public void onProviderEnabled(String provider) {
    }

    @Override // android.location.LocationListener
    public void onProviderDisabled(String provider) {
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
