/*
 * ASN.1 NULL value base: any two instances are equal and share one hash code, and subclasses
 * supply the encoding.
 */
package o;

import java.io.IOException;

public abstract class Asn1Null extends Asn1Primitive {
    @Override
    abstract void encode(OutputSink out, boolean withTag) throws IOException;

    @Override
    public int hashCode() {
        return -1;
    }

    @Override
    boolean asn1Equals(Asn1Primitive other) {
        return other instanceof Asn1Null;
    }

    @Override
    public String toString() {
        return "NULL";
    }

    Asn1Null() {
    }
}
