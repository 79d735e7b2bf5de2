/*
 * Encodes ASN.1 structures in DER form, returning null instead of throwing when building or
 * encoding fails.
 */
package o;

public class DerEncoder {
    public static byte[] encode(Asn1Structure asn1Object) {
        try {
            return asn1Object.getEncoded("DER");
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] encode(Asn1Element encodable, ExtensionStripperProvider paddingScheme) {
        try {
            return encode(new Asn1Structure(encodable, paddingScheme));
        } catch (Exception e) {
            return null;
        }
    }
}
