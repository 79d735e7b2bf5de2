package o;

import java.util.HashMap;
import java.util.Map;

public class LMSigParameters {
    /**
     * Offset grows by 5 per level, e.g. value 7 has offset 15. bits is 32 for all five levels.
     */
    public static final LMSigParameters LEVEL_5 = new LMSigParameters(5, 32, 5, ZoneSources.DEFAULT);
    public static final LMSigParameters LEVEL_6 = new LMSigParameters(6, 32, 10, ZoneSources.DEFAULT);
    public static final LMSigParameters LEVEL_7 = new LMSigParameters(7, 32, 15, ZoneSources.DEFAULT);
    public static final LMSigParameters LEVEL_8 = new LMSigParameters(8, 32, 20, ZoneSources.DEFAULT);
    public static final LMSigParameters LEVEL_9 = new LMSigParameters(9, 32, 25, ZoneSources.DEFAULT);
    /**
     * Must stay below the LEVEL constants. Static fields initialize in text order, so earlier they
     * would still be null here.
     */
    private static Map<Object, LMSigParameters> BY_VALUE = new HashMap<Object, LMSigParameters>() {
        {
            put(LMSigParameters.LEVEL_5.value, LMSigParameters.LEVEL_5);
            put(LMSigParameters.LEVEL_6.value, LMSigParameters.LEVEL_6);
            put(LMSigParameters.LEVEL_7.value, LMSigParameters.LEVEL_7);
            put(LMSigParameters.LEVEL_8.value, LMSigParameters.LEVEL_8);
            put(LMSigParameters.LEVEL_9.value, LMSigParameters.LEVEL_9);
        }
    };
    private final int bits;
    private final int offset;
    private final ZoneSource source;
    private final int value;

    public int getValue() {
        return this.value;
    }

    public int getBits() {
        return this.bits;
    }

    public int getOffset() {
        return this.offset;
    }

    public ZoneSource getSource() {
        return this.source;
    }

    static LMSigParameters fromValue(int value) {
        // Returns null for any value outside 5 to 9. The int is boxed to Integer to match the
        // keys.
        return BY_VALUE.get(value);
    }

    protected LMSigParameters(int value, int bits, int offset, ZoneSource source) {
        this.value = value;
        this.bits = bits;
        this.offset = offset;
        this.source = source;
    }
}
