/*
 * Write-only record of three values whose toString renders them as JSON under their serialized
 * names.
 */
package model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeyedRecord {

    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("another_key")
    private Integer anotherKey;
    @Expose
    @SerializedName("final_key")
    private Boolean finalKey;



    /**
     * 
     * @param key
     *     The key
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * 
     * @param anotherKey
     *     The another_key
     */
    public void setAnotherKey(Integer anotherKey) {
        this.anotherKey = anotherKey;
    }

    /**
     * 
     * @param finalKey
     *     The final_key
     */
    public void setFinalKey(Boolean finalKey) {
        this.finalKey = finalKey;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
