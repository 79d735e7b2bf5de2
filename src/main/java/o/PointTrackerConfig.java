/*
 * Holds a point-tracker configuration record whose fields are bound to JSON keys through Gson's
 * @Expose and @SerializedName; the class is also Serializable. Header and subheading texts, and
 * their alternate forms, each come as a default string plus a list of LocalizationEntry key/value
 * pairs. The language-aware getters search the matching list for an entry whose key equals the
 * requested language, ignoring case and skipping empty values. Otherwise they fall back to the
 * default string. Wallet settings, identifiers and timestamps are kept as received, and plain
 * accessors expose some of them.
 */
package o;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PointTrackerConfig implements Serializable {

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
    @SerializedName("pointTrackerHeader")
    private String pointTrackerHeader;

    /**
     * Each entry's key is compared, ignoring case, with the requested language, and its value is
     * the localized header.
     */
    @Expose
    @SerializedName("pointTrackerHeader_localization") ArrayList<LocalizationEntry> pointTrackerHeaderLocalizationModelArrayList;

    @Expose
    @SerializedName("pointTrackerHeaderAlt_localization") ArrayList<LocalizationEntry> pointTrackerHeaderAltModelArrayList;

    @Expose
    @SerializedName("pointTrackerSubHead")
    private String pointTrackerSubHead;

    @Expose
    @SerializedName("pointTrackerSubHeadAlt")
    private String pointTrackerSubHeadAlt;


    /**
     * This is the list that getPointTrackerSubHead searches before falling back to
     * pointTrackerSubHead.
     */
    @Expose
    @SerializedName("pointTrackerSubHead_localization")
    ArrayList<LocalizationEntry> pointTrackerSubTitleModelArrayList;


    @Expose
    @SerializedName("pointTrackerSubHeadAlt_localization")
    ArrayList<LocalizationEntry> pointTrackerSubHeadAltModelArrayList;

    @Expose
    @SerializedName("pointTrackerHeaderAlt")
    private String pointTrackerHeaderAlt;

    /**
     * A boxed Double stays null when the JSON has no walletMaximum, so a caller that unboxes the
     * getter's result must allow for that.
     */
    @Expose
    @SerializedName("walletMaximum")
    private Double walletMaximum;

    @Expose
    @SerializedName("wallet")
    private String wallet;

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

    public ArrayList<LocalizationEntry> getPointTrackerSubHeadAltModelArrayList() {
        return pointTrackerSubHeadAltModelArrayList;
    }

    public ArrayList<LocalizationEntry> getPointTrackerHeaderAltModelArrayList() {
        return pointTrackerHeaderAltModelArrayList;
    }



    public ArrayList<LocalizationEntry> getPointTrackerSubTitleModelArrayList() {
        return pointTrackerSubTitleModelArrayList;
    }

    public ArrayList<LocalizationEntry> getPointTrackerHeaderLocalizationModelArrayList() {
        return pointTrackerHeaderLocalizationModelArrayList;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Returns the value of the first entry whose key matches lang ignoring case and whose value is
     * not empty; failing that, it returns pointTrackerHeaderAlt. Example: entries (EN, empty) then
     * (en, "Hi") with lang "en" skip the empty first match and return "Hi", while lang "fr"
     * returns the default. A null lang matches nothing, since equalsIgnoreCase(null) is false.
     */
    public String getPointTrackerHeaderAlt(String lang) {
        ArrayList<LocalizationEntry> localizationEntries = getPointTrackerHeaderAltModelArrayList();
        if(localizationEntries != null && localizationEntries.size()>0) {
            for (LocalizationEntry entry : localizationEntries) {
                if (entry.getKey().equalsIgnoreCase(lang)) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        return entry.getValue();
                    }
                }
            }
            // Reached when the list is non-empty but no entry qualified. The null-or-empty case
            // below returns the same default.
            return pointTrackerHeaderAlt;
        }
        return pointTrackerHeaderAlt;
    }

    /**
     * Uses the same first-non-empty-match lookup as getPointTrackerHeaderAlt, over the alternate
     * subheading entries, and defaults to pointTrackerSubHeadAlt.
     */
    public String getPointTrackerSubHeadAlt(String lang) {
        ArrayList<LocalizationEntry> localizationEntries = getPointTrackerSubHeadAltModelArrayList();
        if(localizationEntries != null && localizationEntries.size()>0) {
            for (LocalizationEntry entry : localizationEntries) {
                if (entry.getKey().equalsIgnoreCase(lang)) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        return entry.getValue();
                    }
                }
            }
            return pointTrackerSubHeadAlt;
        }
        return pointTrackerSubHeadAlt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
     * Applies the same rule to the header entries and falls back to pointTrackerHeader, which is
     * itself null if the JSON omitted it.
     */
    public String getPointTrackerHeader(String language) {
        ArrayList<LocalizationEntry> localizationEntries = getPointTrackerHeaderLocalizationModelArrayList();
        if(localizationEntries != null && localizationEntries.size()>0) {
            for (LocalizationEntry entry : localizationEntries) {
                if (entry.getKey().equalsIgnoreCase(language)) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        return entry.getValue();
                    }
                }
            }
            return pointTrackerHeader;
        }
        return pointTrackerHeader;
    }

    /**
     * Searches pointTrackerSubTitleModelArrayList and falls back to pointTrackerSubHead when no
     * entry has a matching key and a non-empty value.
     */
    public String getPointTrackerSubHead(String language) {
        ArrayList<LocalizationEntry> localizationEntries = getPointTrackerSubTitleModelArrayList();
        if(localizationEntries != null && localizationEntries.size()>0) {
            for (LocalizationEntry entry : localizationEntries) {
                if (entry.getKey().equalsIgnoreCase(language)) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        return entry.getValue();
                    }
                }
            }
            return pointTrackerSubHead;
        }
        return pointTrackerSubHead;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public Double getWalletMaximum() {
        return walletMaximum;
    }
}
