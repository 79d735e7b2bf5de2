/*
 * Encodes a group of elements as one constructed value: tag byte 49, then a length, then each
 * element's encoding written to a sub-stream. The content length is the sum of the elements'
 * definite-form encoded lengths. It is cached in cachedLength the first time it is computed, and
 * both encodedLength and encode reuse it. The elements are therefore expected not to change once
 * the length has been computed.
 */
package core;

import java.io.IOException;

public class EncodedSet extends EncodedSetBase {
    /**
     * -1 means the content length has not been computed yet. Every constructor sets it, and no
     * shown code resets it.
     */
    private int cachedLength;

    public EncodedSet() {
        this.cachedLength = -1;
    }

    public EncodedSet(Encodable firstElement) {
        super(firstElement);
        this.cachedLength = -1;
    }

    public EncodedSet(EncodableList elementList) {
        super(elementList, false);
        this.cachedLength = -1;
    }

    EncodedSet(boolean clean, Encodable[] elementArray) {
        super(clean, elementArray);
        this.cachedLength = -1;
    }

    /**
     * Sums each element's definite-form encoded length and caches the sum. For three elements of
     * 3, 5 and 2 bytes this stores and returns 10, and later calls return 10 without visiting the
     * elements again.
     */
    private int contentLength() throws IOException {
        int result;
        if (this.cachedLength < 0) {
            int len = this.elements.length;
            int total = 0;
            int i = 0;

            while (i < len) {
                total += this.elements[i].toPrimitive()
                        .toDefiniteForm()
                        .encodedLength();
                i++;
            }

            this.cachedLength = total;
            result = total;
        } else {
            result = this.cachedLength;
        }
        return result;
    }

    @Override
    int encodedLength() throws IOException {
        int lengthSize = contentLength();
        // Total is one tag byte, plus the bytes of the length field, plus the content. For 10
        // content bytes and a one-byte length field this gives 12.
        return LengthUtil.lengthOfLength(lengthSize) + 1 + lengthSize;
    }

    @Override
    void encode(EncodingOutput aoutput, boolean flag) throws IOException {
        // When flag is false the tag is skipped, and only the length and the body are written.
        if (flag) aoutput.writeTag(49);
        EncodingOutput target = aoutput.subStream();
        int len = this.elements.length;

        // With no cached length and at most 16 elements, each element is converted once and the
        // results are kept in hints. The written length and the written body then come from the
        // same conversions, and the cache is filled as a side effect.
        if (this.cachedLength < 0 && len <= 16) {
            EncodedPrimitive[] hints = new EncodedPrimitive[len];
            int total = 0;

            for (int i = 0; i < len; i++) {
                EncodedPrimitive hint = this.elements[i].toPrimitive()
                        .toDefiniteForm();
                hints[i] = hint;
                total += hint.encodedLength();
            }

            this.cachedLength = total;
            aoutput.writeLength(total);

            for (int i = 0; i < len; i++) {
                target.writePrimitive(hints[i], true);
            }
        } else {
            // The length goes to aoutput, while the element bodies go to the sub-stream target.
            aoutput.writeLength(contentLength());
            for (int i = 0; i < len; i++) {
                target.writePrimitive(this.elements[i].toPrimitive(), true);
            }
        }
    }

    @Override
    EncodedPrimitive toDefiniteForm() {
        return this;
    }
}
