/*
 * Serializable holder for two card number strings, a masked form and a printed form, each set and
 * read on its own; no formatting or validation happens here.
 */
package o;

import java.io.Serializable;

public class CardNumbers implements Serializable {
    /**
     * A fixed value keeps serialized instances matching this class across recompiles.
     */
    private static final long serialVersionUID = -4110541078788153291L;
    private String maskedCardNumber;
    private String printedCardNumber;

    public String getPrintedCardNumber() {
        return this.printedCardNumber;
    }

    public void setPrintedCardNumber(String str) {
        this.printedCardNumber = str;
    }

    public String getMaskedCardNumber() {
        return this.maskedCardNumber;
    }

    public void setMaskedCardNumber(String str) {
        this.maskedCardNumber = str;
    }
}
