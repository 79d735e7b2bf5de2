/*
 * Returns a new array with length bytes copied from data, starting at offset.
 */
package o;

import java.util.Arrays;

final class RangeCopier implements isPreferred {
    @Override
    public final byte[] values(byte[] data, int offset, int length) {
        return Arrays.copyOfRange(data, offset, length + offset);
    }
}
