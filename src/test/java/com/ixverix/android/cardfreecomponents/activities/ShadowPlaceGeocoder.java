package com.ixverix.android.cardfreecomponents.activities;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The device's geocoder for the address screens' tests: it finds the places a test names (a
 * street address's first words) and nothing else. Robolectric's own Geocoder shadow looks up no
 * address by name.
 */
@Implements(Geocoder.class)
public class ShadowPlaceGeocoder {
  private static final Map<String, Address> PLACES = new LinkedHashMap<>();

  /** The US place on street in city (postal code) whose name starts a query, at latitude, longitude. */
  static void knows(String name, String street, String city, String postalCode, double latitude, double longitude) {
    Address place = new Address(Locale.US);
    place.setThoroughfare(street);
    place.setLocality(city);
    place.setPostalCode(postalCode);
    place.setCountryCode("US");
    place.setLatitude(latitude);
    place.setLongitude(longitude);
    PLACES.put(name, place);
  }

  @Implementation
  protected static boolean isPresent() {
    return true;
  }

  @Implementation
  protected List<Address> getFromLocationName(String locationName, int maxResults) {
    List<Address> found = new ArrayList<>();
    for (Map.Entry<String, Address> place : PLACES.entrySet()) {
      if (locationName.startsWith(place.getKey()) && found.size() < maxResults) {
        found.add(place.getValue());
      }
    }
    return found;
  }

  @Resetter
  public static void reset() {
    PLACES.clear();
  }
}
