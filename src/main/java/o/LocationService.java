/*
 * Deprecated interface for location access through a getAccountInformationFTG client. It can read
 * the last Location, and start or stop updates tied to an access2900 callback; both update calls
 * return getAllMessages<Status>.
 */
package o;

import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

@Deprecated
public interface LocationService {
  public Location getLastLocation(getAccountInformationFTG client);

  public getAllMessages<Status> requestLocationUpdates(getAccountInformationFTG client,
      LocationRequest request, access2900 callback);

  public getAllMessages<Status> removeLocationUpdates(
      getAccountInformationFTG client, access2900 callback);
}
