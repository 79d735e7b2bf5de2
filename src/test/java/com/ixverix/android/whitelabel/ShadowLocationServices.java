package com.ixverix.android.whitelabel;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The device's fused location (Google Play services' part, which Robolectric lacks; registered in
 * robolectric.properties): the client answers the location a run sets with {@link #setLocation},
 * as its last location and as the first fix of a location request; with none set the device has no
 * fix yet (no last location, no update).
 */
@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class ShadowLocationServices {
  private static volatile Location location;

  /** The device is at latitude, longitude. */
  public static void setLocation(double latitude, double longitude) {
    Location at = new Location("fused");
    at.setLatitude(latitude);
    at.setLongitude(longitude);
    at.setTime(System.currentTimeMillis());
    location = at;
  }

  @Implementation
  protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
    return (FusedLocationProviderClient) Proxy.newProxyInstance(ShadowLocationServices.class.getClassLoader(),
        new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
          switch (method.getName()) {
            case "getLastLocation":
            case "getCurrentLocation":
              return Tasks.forResult(location);
            case "requestLocationUpdates":
              Location fix = location;
              for (Object arg : args) {
                if (arg instanceof LocationCallback && fix != null) {
                  new Handler(Looper.getMainLooper()).post(
                      () -> ((LocationCallback) arg).onLocationResult(LocationResult.create(Collections.singletonList(fix))));
                }
              }
              return Tasks.forResult(null);
            case "hashCode":
              return System.identityHashCode(proxy);
            case "equals":
              return proxy == args[0];
            case "toString":
              return "FusedLocationProviderClient(stand-in)";
            default:
              return Tasks.forResult(null);
          }
        });
  }

  @Implementation
  protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
    return getFusedLocationProviderClient((Context) activity);
  }

  @Resetter
  public static void reset() {
    location = null;
  }
}
