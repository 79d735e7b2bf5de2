/*
 * Serializable record of a transaction's type, numeric id and masked text, each written by a
 * setter and returned unchanged by its getter.
 */
package o;

import java.io.Serializable;

public class MaskedTransaction implements Serializable {

    private static final long serialVersionUID = 7231687630106895689L;
    private String type;
    /**
     * Primitive long, so it reads as 0 until setPxTransactionId is called.
     */
    private long pxTransactionId;
    private String masked;

    public void setType(String type) {
        this.type = type;
    }

    public void setPxTransactionId(long pxTransactionId) {
        this.pxTransactionId = pxTransactionId;
    }

    public void setMasked(String masked) {
        this.masked = masked;
    }

    public String getType() {
        return type;
    }

    public long getPxTransactionId() {
        return pxTransactionId;
    }

    public String getMasked() {
        return masked;
    }

}
