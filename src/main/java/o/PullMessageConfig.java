/*
 * Holds a pull-message configuration record bound to JSON through Gson field annotations; the
 * class is also Serializable. The header and the alternate text are each resolved per language
 * from a LocalizationEntry list, with a plain string as the fallback. The other fields are
 * identifiers, a revision and timestamps, with plain getters and setters.
 */
package o;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PullMessageConfig implements Serializable {

    @Expose
    @SerializedName("_key")
    private String key;

    @Expose
    @SerializedName("_id")
    private String id;

    @Expose
    @SerializedName("merchant_id")
    private String merchantId;

    @Expose
    @SerializedName("pullMessageHeader")
    private String pullMessageHeader;

    /**
     * Each entry's key is matched, ignoring case, against the language passed to
     * getPullMessageHeader, and its value is the localized header.
     */
    @Expose
    @SerializedName("pullMessageHeader_localization") ArrayList<LocalizationEntry> pullMessageHeaderLocalizationModelArrayList;

    @Expose
    @SerializedName("pullMessageAltText_localization") ArrayList<LocalizationEntry> pullMessageAltTextModelArrayList;

    @Expose
    @SerializedName("pullMessageAltText")
    private String pullMessageAltText;

    private String pullMessageList;

    @Expose
    @SerializedName("_type")
    private String type;

    @Expose
    @SerializedName("_rev")
    private String rev;

    @Expose
    @SerializedName("_updatedAt")
    private String updatedAt;

    @Expose
    @SerializedName("_createdAt")
    private String createdAt;

    public ArrayList<LocalizationEntry> getPullMessageAltTextModelArrayList() {
        return pullMessageAltTextModelArrayList;
    }

    public String getKey() {
        return key;
    }

    public ArrayList<LocalizationEntry> getPullMessageHeaderLocalizationModelArrayList() {
        return pullMessageHeaderLocalizationModelArrayList;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRev() {
        return rev;
    }

    public void setRev(String rev) {
        this.rev = rev;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Returns the first entry value whose key equals language ignoring case and is not empty;
     * otherwise it returns pullMessageHeader. Example: entries (de, "Hallo") with language "DE"
     * give "Hallo", while language "en" gives pullMessageHeader. A null or empty list goes
     * straight to the default.
     */
    public String getPullMessageHeader(String language) {
        ArrayList<LocalizationEntry> localizationEntries = getPullMessageHeaderLocalizationModelArrayList();
        if(localizationEntries != null && localizationEntries.size()>0) {
            for (LocalizationEntry entry : localizationEntries) {
                if (entry.getKey().equalsIgnoreCase(language)) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        return entry.getValue();
                    }
                }
            }
            return pullMessageHeader;
        }
        return pullMessageHeader;
    }

    /**
     * Changes only the fallback; a matching localized entry still takes precedence in
     * getPullMessageHeader.
     */
    public void setPullMessageHeader(String pullMessageHeader) {
        this.pullMessageHeader = pullMessageHeader;
    }

    /**
     * Applies the same rule over the alternate-text entries and defaults to pullMessageAltText. An
     * entry with a matching key but an empty value is skipped, so a later match or the default is
     * returned instead.
     */
    public String getPullMessageAltText(String language) {
        ArrayList<LocalizationEntry> localizationEntries = getPullMessageAltTextModelArrayList();
        if(localizationEntries != null && localizationEntries.size()>0) {
            for (LocalizationEntry entry : localizationEntries) {
                if (entry.getKey().equalsIgnoreCase(language)) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        return entry.getValue();
                    }
                }
            }
            return pullMessageAltText;
        }
        return pullMessageAltText;
    }

    /**
     * Sets only the fallback; a qualifying entry in the alternate-text list still wins in
     * getPullMessageAltText.
     */
    public void setPullMessageAltText(String pullMessageAltText) {
        this.pullMessageAltText = pullMessageAltText;
    }

    public String getPullMessageList() {
        return pullMessageList;
    }

    public void setPullMessageList(String pullMessageList) {
        this.pullMessageList = pullMessageList;
    }
}
