/*
 * Builds and submits one location tracking event. It looks up the event's configuration and lets a
 * configured rule veto it, then fills properties with coordinates, a reverse-geocoded address and
 * the mock-provider state, skipping any key the filter excludes. Failures while filling are
 * logged, but unless the rule vetoed it, the event is still tracked, possibly with no properties.
 */
package app;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationEventTask implements Runnable {
    public final Context context;
    public final Location location;

    public LocationEventTask(Context context, Location location) {
        this.context = context;
        this.location = location;
    }

    @Override
    public void run() {
        // The timestamp is taken at run time, not when the task was created.
        TrackingEvent event = new TrackingEvent(System.currentTimeMillis());
        Context context = this.context;
        Location location = this.location;
        try {
            EventConfig config = EventConfigRegistry.find("app/location");
            EventFilter filter = new EventFilter(config);
            // A configured rule that rejects the event stops here without tracking anything.
            if (config != null && !((Boolean) Dispatcher.call(new Object[]{config.rule}, 729421512, -729421512, (int) System.currentTimeMillis()).booleanValue())) {
                return;
            }
            // A null location still produces a tracked event, with no location properties.
            if (location != null) {
                try {
                    if (!filter.excludedKeys.contains("longitude")) {
                        event.properties.put("longitude", Double.toString(location.getLongitude()));
                    }
                    if (!filter.excludedKeys.contains("latitude")) {
                        event.properties.put("latitude", Double.toString(location.getLatitude()));
                    }
                    String locality = null;
                    String countryName = null;
                    String postalCode = null;
                    String thoroughfare = null;
                    String subThoroughfare = null;
                    // Excluding this key skips the blocking Geocoder lookup, which leaves city,
                    // country, zipcode and both additionalInfo parts null.
                    if (!filter.excludedKeys.contains("geocodeing")) {
                        try {
                            // Only the first match is requested and used.
                            List<Address> fromLocation = new Geocoder(context, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                            if (!CollectionUtils.isEmpty(fromLocation)) {
                                Address address = fromLocation.get(0);
                                if (address != null) {
                                    locality = address.getLocality();
                                    countryName = address.getCountryName();
                                    postalCode = address.getPostalCode();
                                    thoroughfare = address.getThoroughfare();
                                    subThoroughfare = address.getSubThoroughfare();
                                }
                            }
                        } catch (IOException e) {
                            // Without geocoding the address fields stay null.
                        }
                    }
                    if (!filter.excludedKeys.contains("isMocked")) {
                        String mocked = "FAILURE";
                        try {
                            // Android 12 (S) added isMock and deprecated isFromMockProvider, so
                            // the API level picks which one to call.
                            mocked = Boolean.toString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? location.isMock() : location.isFromMockProvider());
                        } catch (Throwable e) {
                            // Reported as "FAILURE" when the mock state can't be read.
                        }
                        event.properties.put("isMocked", mocked);
                    }
                    if (!filter.excludedKeys.contains("city")) {
                        event.properties.put("city", locality);
                    }
                    if (!filter.excludedKeys.contains("country")) {
                        event.properties.put("country", countryName);
                    }
                    if (!filter.excludedKeys.contains("zipcode")) {
                        event.properties.put("zipcode", postalCode);
                    }
                    if (!filter.excludedKeys.contains("additionalInfo")) {
                        // Null parts print as the text null, so a failed lookup gives null|null,
                        // while a found street Main with number 12 gives Main|12.
                        event.properties.put("additionalInfo", String.format(Locale.ENGLISH, "%s|%s", thoroughfare, subThoroughfare));
                    }
                    // prepare runs only after every property is filled, and only for a non-null
                    // location.
                    event.prepare(filter, context);
                } catch (Throwable e) {
                    // Errors here are logged, and the partly filled event is still tracked below.
                    EventClient.INSTANCE.logError("ForterClient::onLocationChanged() failed with exception: " + e);
                }
            }
        } catch (Throwable e) {
            // Config lookup or filter failures end up here, and the event is still tracked with
            // whatever it holds.
            EventClient.INSTANCE.logFailure(String.format("Failed generating event %s", "app/location"), e.toString());
        }
        EventClient.INSTANCE.track(event);
    }
}
