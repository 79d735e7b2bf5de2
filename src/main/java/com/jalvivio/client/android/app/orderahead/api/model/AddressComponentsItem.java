/*
 * Gson model of one address component with short and long names and a list of type strings.
 * longName has no getter and appears only in toString.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AddressComponentsItem {

    @SerializedName("short_name")
    private String shortName;

    @SerializedName("types")
    private List<String> types;

    @SerializedName("long_name")
    private String longName;

    public List<String> getTypes() {
        return types;
    }

    public String getShortName() {
        return shortName;
    }

    @Override
    public String toString() {
        return "AddressComponentsItem{types = '" + types + "',short_name = '" + shortName + "',long_name = '" + longName + "'}";
    }


}
