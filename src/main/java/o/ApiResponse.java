package o;

import java.io.Serializable;

/**
 * Any part may be absent: error, fields and primaryCard stay null until their setters run.
 */
public class ApiResponse implements Serializable {

    private static final long serialVersionUID = 3013108950304841150L;
    private String error;
    /**
     * Java serialization needs the ResponseFields and PrimaryCard values here to be serializable
     * or null.
     */
    private ResponseFields fields;
    private PrimaryCard primaryCard;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public ResponseFields getFields() {
        return fields;
    }

    public void setFields(ResponseFields fields) {
        this.fields = fields;
    }

    public PrimaryCard getPrimaryCard() {
        return primaryCard;
    }

    public void setPrimaryCard(PrimaryCard primaryCard) {
        this.primaryCard = primaryCard;
    }
}
