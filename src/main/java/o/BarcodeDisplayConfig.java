/*
 * Holds a Serializable, Gson-mapped description of how a barcode is labelled: a header,
 * alternative text, per-language overrides for both, and identifiers such as key, type, merchant
 * id and list name. The two language-aware getters search the matching localization list for an
 * entry whose key equals the requested language, ignoring case, and whose value is non-empty. They
 * return the first such value and otherwise fall back to the plain field. codeType and codeSource
 * carry neither @SerializedName nor @Expose, unlike every other field, and are reached through
 * their setters and getters.
 */
package o;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BarcodeDisplayConfig implements Serializable{
    @SerializedName("_type")
    @Expose
    private String type;
    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("barcodeHeader")
    @Expose
    private String barcodeHeader;
    @SerializedName("barcodeHeader_localization")
    @Expose
    ArrayList<repeatWhen> barcodeHeaderLocalizationModelArrayList;
    @SerializedName("barcodeAltText")
    @Expose
    private String barcodeAltText;
    @SerializedName("barcodeAltText_localization")
    @Expose
    ArrayList<repeatWhen> barcodeAltTextModelArrayList;
    private String codeType;
    private String codeSource;
    @SerializedName("merchant_id")
    @Expose
    private String merchantId;
    @SerializedName("listName")
    @Expose
    private String listName;

    public ArrayList<repeatWhen> getBarcodeHeaderLocalizationModelArrayList() {
        return barcodeHeaderLocalizationModelArrayList;
    }

    public ArrayList<repeatWhen> getBarcodeAltTextModelArrayList() {
        return barcodeAltTextModelArrayList;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Example: with entries ("en", "Scan") and ("EN", "") and lang "en", the first match returns
     * "Scan". If only the empty "EN" entry matched, barcodeAltText would be returned instead. A
     * null lang matches no entry, because equalsIgnoreCase(null) is false.
     */
    public String getBarcodeAltText(String lang) {
        if (getBarcodeAltTextModelArrayList() != null && getBarcodeAltTextModelArrayList().size() > 0) {
            ArrayList<repeatWhen> list = getBarcodeAltTextModelArrayList();
            for (repeatWhen Mod : list) {
                if (Mod.getKey().equalsIgnoreCase(lang)) {
                    if (!TextUtils.isEmpty(Mod.getValue()))
                        return Mod.getValue();
                }
            }

        }
        return barcodeAltText;
    }

    public void setBarcodeAltText(String barcodeAltText) {
        this.barcodeAltText = barcodeAltText;
    }

    /**
     * Same lookup as getBarcodeAltText, over the header list. A matching entry with an empty value
     * is skipped, so a later entry for the same language can still supply the text.
     */
    public String getBarcodeHeader(String lang) {
        if (getBarcodeHeaderLocalizationModelArrayList() != null && getBarcodeHeaderLocalizationModelArrayList().size() > 0) {

            ArrayList<repeatWhen> list = getBarcodeHeaderLocalizationModelArrayList();
            for (repeatWhen Mod : list) {
                if (Mod.getKey().equalsIgnoreCase(lang)) {
                    if (!TextUtils.isEmpty(Mod.getValue()))
                        return Mod.getValue();
                }
            }
        }

        return barcodeHeader;
    }

    public void setBarcodeHeader(String barcodeHeader) {
        this.barcodeHeader = barcodeHeader;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getCodeSource() {
        return codeSource;
    }

    public void setCodeSource(String codeSource) {
        this.codeSource = codeSource;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }
}
