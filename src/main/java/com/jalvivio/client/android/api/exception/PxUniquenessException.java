package o;

public class FieldException extends Exception {
    private static final long serialVersionUID = 3405841212935112525L;
    private String field;

    /**
     * No message is passed up, so getMessage returns null; read the field name through getField.
     */
    public FieldException(String fieldName) {
        super();
        field = fieldName;
    }

    public String getField() {
        return field;
    }
}
