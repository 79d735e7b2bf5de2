package com.jalvivio.client.android.api;

import java.io.Serializable;

import o.StoreMetadataResponse;

/**
 * A store (location) of the merchant as StoreJSON reads it: name, code, address, hours, position,
 * distance from the search point, pay-by-mobile, metadata and the external store number. The
 * screens pass it in intents, so it is Serializable; isFaveStore marks the user's favorite in a list.
 */
public class Store implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String code;
    private Address address;
    private String hoursOfOperation;
    private Double latitude;
    private Double longitude;
    private Double distance;
    private Boolean isPayByMobileActive;
    private StoreMetadataResponse storeMetaData;
    private String externalStoreNumber;
    private boolean faveStore;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public Address getAddress() { return address; }
    public void setAddress(Address address) { this.address = address; }
    public String getHoursOfOperation() { return hoursOfOperation; }
    public void setHoursOfOperation(String hoursOfOperation) { this.hoursOfOperation = hoursOfOperation; }
    public Double getLatitude() { return latitude; }
    public void setLatitude(Double latitude) { this.latitude = latitude; }
    public Double getLongitude() { return longitude; }
    public void setLongitude(Double longitude) { this.longitude = longitude; }
    public Double getDistance() { return distance; }
    public void setDistance(Double distance) { this.distance = distance; }
    public Boolean getIsPayByMobileActive() { return isPayByMobileActive; }
    public void setIsPayByMobileActive(Boolean isPayByMobileActive) { this.isPayByMobileActive = isPayByMobileActive; }
    public StoreMetadataResponse getStoreMetaData() { return storeMetaData; }
    public void setStoreMetaData(StoreMetadataResponse storeMetaData) { this.storeMetaData = storeMetaData; }
    public String getExternalStoreNumber() { return externalStoreNumber; }
    public void setExternalStoreNumber(String externalStoreNumber) { this.externalStoreNumber = externalStoreNumber; }
    public boolean isFaveStore() { return faveStore; }
    public void setFaveStore(boolean faveStore) { this.faveStore = faveStore; }
}
