package o;

public final class Locks {
    /**
     * Shared sentinel values; the names passed in only label them.
     */
    private static final returnType ALREADY_LOCKED_BY_OWNER = new returnType("ALREADY_LOCKED_BY_OWNER");
    private static final returnType NO_OWNER = new returnType("NO_OWNER");

    public static final returnType getNoOwner() {
        return NO_OWNER;
    }

    // Default-argument variant: when bit 0 of the mask is set, the flag falls back to false.
    public static getAndBitwiseXor createLock$default(boolean flag, int mask, Object marker) {
        if ((mask & 1) != 0) {
            flag = false;
        }
        return createLock(flag);
    }

    /**
     * Returns a fresh lock on every call, with the flag passed straight to its constructor.
     */
    public static final getAndBitwiseXor createLock(boolean flag) {
        return (getAndBitwiseXor) new getShort(flag);
    }
}
