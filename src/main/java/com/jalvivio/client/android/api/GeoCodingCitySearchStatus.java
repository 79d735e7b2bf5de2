package com.jalvivio.client.android.api;

import android.location.Location;

/**
 * The outcome of a city search by geocoding (CitySearchDataParser): the reply's status ("OK" or
 * "ZERO_RESULTS") and the location found, from which the order-ahead screen searches nearby stores.
 */
public class GeoCodingCitySearchStatus {

    private String citySearchStatus;
    private Location cityLocation;

    public String getCitySearchStatus() { return citySearchStatus; }
    public void setCitySearchStatus(String citySearchStatus) { this.citySearchStatus = citySearchStatus; }
    public Location getCityLocation() { return cityLocation; }
    public void setCityLocation(Location cityLocation) { this.cityLocation = cityLocation; }
}
