/*
 * Unchecked ASN.1 error, created with or without a message.
 */
package o;

public class AsnRuntimeException extends RuntimeException {
    public AsnRuntimeException(String message) {
        super(message);
    }

    public AsnRuntimeException() {
    }
}
