/*
 * Checked exception naming one field through getField; the plain super call leaves getMessage
 * returning null.
 */
package com.jalvivio.client.android.api.exception;

public class PxUniquenessException extends Exception {
    private static final long serialVersionUID = 3405841212935112525L;
    private String field;

    public PxUniquenessException(String fieldName) {
        super();
        field = fieldName;
    }

    public String getField() {
        return field;
    }
}
