/*
 * Serializable model that Gson fills from JSON using the listed serialized names. The two
 * localized getters look through their lists for the first entry whose key matches the requested
 * one, ignoring case, and whose value is non-empty. If none matches, they fall back to the plain
 * text field. The other accessors read or set single fields directly.
 */
package o;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class MerchantPaymentInfo implements Serializable {
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("descriptionAltText")
    @Expose
    private String descriptionAltText;
    @SerializedName("descriptionAltText_localization")
    @Expose
    ArrayList<LocalizedText> descriptionAltTextModelArrayList;
    @SerializedName("description_localization")
    @Expose
    ArrayList<LocalizedText> descriptionLocalizationModelArrayList;
    @SerializedName("icon")
    @Expose
    private IconInfo icon;
    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("merchant_id")
    @Expose
    private String merchantId;
    private String p97IconUrl;
    @SerializedName("pay_at_pump")
    @Expose
    private String payAtPump;
    @SerializedName("pay_at_pump_alt_text")
    @Expose
    private String payAtPumpAltText;
    @SerializedName("pay_in_store")
    @Expose
    private String payInStore;
    @SerializedName("pay_in_store_alt_text")
    @Expose
    private String payInStoreAltText;
    @SerializedName("_type")
    @Expose
    private String type;

    public ArrayList<LocalizedText> getDescriptionLocalizationModelArrayList() {
        return this.descriptionLocalizationModelArrayList;
    }

    public ArrayList<LocalizedText> getDescriptionAltTextModelArrayList() {
        return this.descriptionAltTextModelArrayList;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String str) {
        this.type = str;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String str) {
        this.key = str;
    }

    /**
     * For "fr" with entries (EN,"Pay"), (fr,""), (FR,"Payer"), the first entry fails the key test
     * and the second has an empty value, so "Payer" is returned. A null str matches no key and
     * returns description.
     */
    public String getDescription(String str) {
        ArrayList<LocalizedText> descriptionLocalizationModelArrayList = getDescriptionLocalizationModelArrayList();
        if (descriptionLocalizationModelArrayList != null && descriptionLocalizationModelArrayList.size() > 0) {
            Iterator<LocalizedText> it = descriptionLocalizationModelArrayList.iterator();
            while (it.hasNext()) {
                LocalizedText next = it.next();
                // Entries with an empty value are skipped, so a later entry with the same key can
                // still win.
                if (next.getKey().equalsIgnoreCase(str) && !TextUtils.isEmpty(next.getValue())) {
                    return next.getValue();
                }
            }
        }
        // Reached when the list is null or empty or nothing matches. Returns the unlocalized text,
        // which may itself be null.
        return this.description;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public IconInfo getIcon() {
        return this.icon;
    }

    public void setIcon(IconInfo icon) {
        this.icon = icon;
    }

    public String getMerchantId() {
        return this.merchantId;
    }

    public void setMerchantId(String str) {
        this.merchantId = str;
    }

    /**
     * Returned as stored, with no localization lookup.
     */
    public String getPayAtPump() {
        return this.payAtPump;
    }

    public String getPayInStore() {
        return this.payInStore;
    }

    /**
     * Same matching rule as getDescription, applied to the alt-text list, with descriptionAltText
     * as the fallback.
     */
    public String getDescriptionAltText(String str) {
        ArrayList<LocalizedText> descriptionAltTextModelArrayList = getDescriptionAltTextModelArrayList();
        if (descriptionAltTextModelArrayList != null && descriptionAltTextModelArrayList.size() > 0) {
            Iterator<LocalizedText> it = descriptionAltTextModelArrayList.iterator();
            while (it.hasNext()) {
                LocalizedText next = it.next();
                if (next.getKey().equalsIgnoreCase(str) && !TextUtils.isEmpty(next.getValue())) {
                    return next.getValue();
                }
            }
        }
        return this.descriptionAltText;
    }

    /**
     * Unlocalized, like getPayAtPump and getPayInStore.
     */
    public String getPayAtPumpAltText() {
        return this.payAtPumpAltText;
    }

    public String getPayInStoreAltText() {
        return this.payInStoreAltText;
    }
}
