/*
 * Serializable model of a store's details, filled by Gson from JSON keys that differ from the
 * field names: text, amenities_header, fuel_prices_header, storeImage, button and Amenities. The
 * getters return the fields directly, including the live lists.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StoreInfo implements Serializable {
    /**
     * A fixed serial version keeps serialized instances readable as long as the class stays
     * compatible.
     */
    private static final long serialVersionUID = 8673901046153550538L;
    @SerializedName(value = "text")
    private String description;

    @SerializedName(value = "amenities_header")
    private String amenitiesHeader;

    @SerializedName(value = "fuel_prices_header")
    private String fuelPricesHeader;

    @SerializedName(value = "storeImage")
    private String storeImage;

    /**
     * Key-value entries from the "button" key; since nothing initializes this list, it stays null
     * when the JSON omits the key.
     */
    @SerializedName(value = "button")
    private ArrayList<KeyValueModel> buttonMetaDataKeyValueModelArrayList;

    /**
     * Amenity entries from the capitalized "Amenities" key, which must match the JSON exactly.
     */
    @SerializedName(value = "Amenities")
    private ArrayList<KeyValueModel> amenitiesArrayList;


    public ArrayList<KeyValueModel> getButtonMetaDataKeyValueModelArrayList() {
        return buttonMetaDataKeyValueModelArrayList;
    }

    public String getAmenitiesHeader() {
        return amenitiesHeader;
    }

    public String getFuelPricesHeader() {
        return fuelPricesHeader;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<KeyValueModel> getAmenitiesArrayList() {
        return amenitiesArrayList;
    }

}
