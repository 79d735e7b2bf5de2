/*
 * ASN.1 primitive holding UTCTime characters that are written under universal tag 23, with
 * equality and hashing based on contents. The constructor validates only the length and the first
 * two characters.
 */
package o;

import java.io.IOException;

public class UtcTime
    extends Asn1Primitive
{
    private byte[]  bytes;

    UtcTime(
        byte[]  bytes)
    {
        // Only the length and the first two characters are checked. For example, "9" fails as too
        // short and "9x" fails as illegal, while "99zz" passes.
        if (bytes.length < 2)
        {
            throw new IllegalArgumentException("UTCTime string too short");
        }
        // The field must be set before isDigit runs, because isDigit reads it.
        this.bytes = bytes;
        if (!(isDigit(0) && isDigit(1)))
        {
            throw new IllegalArgumentException("illegal characters in UTCTime string");
        }
    }

    private boolean isDigit(int pos)
    {
        // The length guard makes a position past the end count as a non-digit instead of throwing.
        return bytes.length > pos && bytes[pos] >= '0' && bytes[pos] <= '9';
    }

    @Override
    boolean isConstructed()
    {
        return false;
    }

    @Override
    int encodedLength()
    {
        int length = bytes.length;

        // For a 13-byte value where thenApply.values(13) is 1, the encoded length is 1 + 1 + 13 =
        // 15.
        return 1 + thenApply.values(length) + length;
    }

    @Override
    void encode(getGregorianChange out, boolean withTag) throws IOException
    {
        // 23 is the universal tag of a UTCTime
        out.invokeSuspend(withTag, 23, bytes);
    }

    @Override
    boolean asn1Equals(Asn1Primitive o)
    {
        if (!(o instanceof UtcTime))
        {
            return false;
        }

        // Only another UtcTime can be equal, and the contents are compared through cD.invoke.
        return cD.invoke(bytes, ((UtcTime)o).bytes);
    }

    @Override
    public int hashCode()
    {
        return cD.create(bytes);
    }

    @Override
    public String toString()
    {
        // The text form is cM.values over the raw bytes, the same as in TeletexString.
        return cM.values(bytes);
    }
}
