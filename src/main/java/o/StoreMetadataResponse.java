/*
 * Serializable Gson wrapper whose "metadata" JSON array fills a list of StoreMetaData. The getter
 * and setter pass the same ArrayList reference through, so callers share the list and can change
 * it.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StoreMetadataResponse implements Serializable {

    @SerializedName("metadata")
    ArrayList<StoreMetaData> storeMetaDataArrayList;
    private static final long serialVersionUID = 5170898247249550695L;

    public ArrayList<StoreMetaData> getStoreMetaDataArrayList() {
        return this.storeMetaDataArrayList;
    }

    public void setStoreMetaDataArrayList(ArrayList<StoreMetaData> storeMetaDataArrayList) {
        this.storeMetaDataArrayList = storeMetaDataArrayList;
    }
}
