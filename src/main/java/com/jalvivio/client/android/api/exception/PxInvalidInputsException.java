/*
 * Checked exception carrying a map from field name to its list of error texts; it sets no message,
 * so getMessage returns null.
 */
package com.jalvivio.client.android.api.exception;

import java.util.List;
import java.util.Map;

public class PxInvalidInputsException extends Exception {

    private static final long serialVersionUID = -3547257963754064115L;
    private Map<String, List<String>> errorsByField;

    public PxInvalidInputsException(Map<String, List<String>> errorsByField) {
        this.errorsByField = errorsByField;
    }

    public Map<String, List<String>> getErrorsByField() {
        return errorsByField;
    }
}
