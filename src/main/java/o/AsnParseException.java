/*
 * Checked ASN.1 error that carries a message describing a parse failure.
 */
package o;

public class AsnParseException extends AsnException {
    public AsnParseException(String message) {
        super(message);
    }
}
