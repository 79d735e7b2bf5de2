/*
 * hasBodyFlag is true when bit 0x01 or bit 0x20 of flag is set.
 */
package o;

public final class BodyFlagUtils {

    public static final int bodyFlags() {
        return FlagSets.create(0);
    }

    public static final boolean hasBodyFlag(int flag) {
        return (flag & 0x21) != 0;
    }
}
