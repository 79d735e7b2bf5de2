/*
 * Holds card details that Gson reads from or writes to JSON; each field's JSON key is fixed by
 * @SerializedName, and @Expose keeps it when Gson is built to include only exposed fields.
 * Implementing Serializable lets instances pass through Java serialization.
 */
package app;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardDetails implements Serializable {

    /**
     * Boxed Boolean stays null when the JSON omits the key, so unboxing the getter's result into a
     * primitive boolean can throw NullPointerException.
     */
    @SerializedName("isRegistrationCodeActive")
    @Expose
    private Boolean isRegistrationCodeActive;
    @SerializedName("maskedCardNumber")
    @Expose
    private String maskedCardNumber;
    @SerializedName("printedCardNumber")
    @Expose
    private String printedCardNumber;
    /**
     * Status is kept as the raw JSON string, with no validation or mapping to fixed values.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * 
     * @return
     *     The isRegistrationCodeActive
     */
    public Boolean getIsRegistrationCodeActive() {
        return isRegistrationCodeActive;
    }

    /**
     * 
     * @param isRegistrationCodeActive
     *     The isRegistrationCodeActive
     */
    public void setIsRegistrationCodeActive(Boolean isRegistrationCodeActive) {
        this.isRegistrationCodeActive = isRegistrationCodeActive;
    }

    /**
     * 
     * @return
     *     The maskedCardNumber
     */
    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    /**
     * 
     * @param maskedCardNumber
     *     The maskedCardNumber
     */
    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

    /**
     * 
     * @return
     *     The printedCardNumber
     */
    public String getPrintedCardNumber() {
        return printedCardNumber;
    }

    /**
     * 
     * @param printedCardNumber
     *     The printedCardNumber
     */
    public void setPrintedCardNumber(String printedCardNumber) {
        this.printedCardNumber = printedCardNumber;
    }

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(String status) {
        // Setters store values as given, including null, with no checks.
        this.status = status;
    }
}
