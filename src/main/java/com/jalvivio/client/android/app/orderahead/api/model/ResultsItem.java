package com.jalvivio.client.android.app.orderahead.api.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One result of a geocoding response: the components of the address found. Gson fills the field
 * from its JSON name.
 */
public class ResultsItem {
    @SerializedName("address_components")
    private List<AddressComponentsItem> addressComponents;

    public List<AddressComponentsItem> getAddressComponents() {
        return addressComponents;
    }
}
