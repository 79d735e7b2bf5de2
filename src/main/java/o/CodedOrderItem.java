/*
 * Order line mapped by Gson, holding a style code, code, value, item number and quantity, each
 * under the same JSON name; toString renders the whole object as JSON.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CodedOrderItem {

    @SerializedName("styleCode")
    @Expose
    private String styleCode;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("value")
    @Expose
    private Double value;
    /**
     * itemNumber has a setter but no getter, so code only writes it and it is read back only
     * through serialization.
     */
    @SerializedName("itemNumber")
    @Expose
    private Integer itemNumber;
    @SerializedName("quantity")
    @Expose
    private Double quantity;

    public void setItemNumber(Integer i) {
        itemNumber = i;
    }
    public String getCode() {
        return code;
    }

    public void setCode(String filterId) {
        this.code = filterId;
    }

    public String getStyleCode() {
        return styleCode;
    }

    public void setStyleCode(String baseId) {
        this.styleCode = baseId;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }
    
    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // A new Gson is built on each call; null fields are left out by default, and plain new
        // Gson() does not filter on @Expose.
        return new Gson().toJson(this);
    }

}
