/*
 * Holds a record of five ASN.1 fields: a first value, a number, two lists of byte strings and one
 * byte string. It builds a nested sequence from them, parses one back, and returns the byte fields
 * as short arrays.
 */
package o;

/**
 * ASN.1 sequence of an identifier, a number, two matrices and a vector, all stored as bytes.
 */
public class KeyData extends Asn1Holder {

    @Override
    public Asn1Element toAsn1Element() {
        SequenceBuilder result = new SequenceBuilder();
        // The first field is keyId when it is set, otherwise keySchedule; the parsing constructor
        // fills only one of the two.
        result.add(keyId == null ? keySchedule : keyId);
        result.add(a0);

        SequenceBuilder kc = new SequenceBuilder();
        for (int i = 0; i < left.length; i++) {
            kc.add(new OctetString(left[i]));
        }
        result.add(new Sequence(kc));

        SequenceBuilder kr = new SequenceBuilder();
        for (int i = 0; i < right.length; i++) {
            kr.add(new OctetString(right[i]));
        }
        result.add(new Sequence(kr));

        // The tail goes into its own one-element sequence, which matches the parser reading only
        // element 0 of field 4.
        SequenceBuilder kd = new SequenceBuilder();
        kd.add(new OctetString(tail));
        result.add(new Sequence(kd));

        return new Sequence(result);
    }

    public int getA0() {
        return a0.intValue();
    }

    /**
     * The stored bytes are converted on every call; no short arrays are kept.
     */
    public short[][] getRight() {
        return ByteArrayUtils.toShortMatrix(right);
    }

    public short[] getTail() {
        return ByteArrayUtils.toShortArray(tail);
    }

    public short[][] getLeft() {
        return ByteArrayUtils.toShortMatrix(left);
    }

    /**
     * A KeyData is returned unchanged, any other non-null object is read as an element list, and
     * null gives null.
     */
    static public KeyData create(Object obj) {
        if (obj instanceof KeyData) {
            return (KeyData)obj;
        }
        else if (obj != null) {
            return new KeyData(ElementList.of(obj));
        }
        return null;
    }

    private KeyData(ElementList seq) {
        // A BigNumber in field 0 goes to keyId; anything else is read through ValueSource into
        // keySchedule.
        if (seq.get(0) instanceof BigNumber) {
            keyId = BigNumber.of(seq.get(0));
        } else {
            keySchedule = ValueSource.of(seq.get(0));
        }

        a0 = BigNumber.of(seq.get(1));
        ElementList kc = ElementList.of(seq.get(2));
        left = new byte[kc.size()][];
        for (int i = 0; i < kc.size(); i++) {
            left[i] = ByteSource.of(kc.get(i)).toByteArray();
        }
        // Fields 3 and 4 are cast directly to ElementList, while field 2 goes through
        // ElementList.of.
        ElementList kr = (ElementList) seq.get(3);
        right = new byte[kr.size()][];
        for (int i = 0; i < kr.size(); i++) {
            right[i] = ByteSource.of(kr.get(i)).toByteArray();
        }
        ElementList kd = (ElementList) seq.get(4);
        tail = ByteSource.of(kd.get(0)).toByteArray();
    }

    public KeyData(int cipherNumber, short[][] rawLeft, short[][] rawRight, short[] rawTail) {
        // Records built from raw arrays always carry keyId zero and no keySchedule.
        keyId = new BigNumber(0L);
        a0 = new BigNumber(cipherNumber);
        left     = ByteArrayUtils.toByteMatrix(rawLeft);
        right    = ByteArrayUtils.toByteMatrix(rawRight);
        tail     = ByteArrayUtils.toByteArray(rawTail);
    }

    private BigNumber keyId, a0;
    private ValueSource keySchedule;
    private byte[][] left;
    private byte[][] right;
    private byte[] tail;
}
