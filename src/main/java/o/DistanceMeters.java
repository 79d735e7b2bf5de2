/*
 * Single-method factory that builds a component41 from a string, two ints and a keyed map, or
 * throws component18.
 */
package o;

import java.util.Map;

public interface DistanceMeters {
    component41 create(String str, getNotification getnotification, int i, int i2, Map<getDefaultGeofenceRadiusMeters, ?> map) throws component18;
}
