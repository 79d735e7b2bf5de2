package o;

import java.util.HashMap;
import java.util.Map;

public class ZoneLevel {
    /**
     * Offset grows by 5 per level, e.g. value 7 has offset 15. bits is 32 for all five levels.
     */
    public static final ZoneLevel LEVEL_5 = new ZoneLevel(5, 32, 5, ZoneSources.DEFAULT);
    public static final ZoneLevel LEVEL_6 = new ZoneLevel(6, 32, 10, ZoneSources.DEFAULT);
    public static final ZoneLevel LEVEL_7 = new ZoneLevel(7, 32, 15, ZoneSources.DEFAULT);
    public static final ZoneLevel LEVEL_8 = new ZoneLevel(8, 32, 20, ZoneSources.DEFAULT);
    public static final ZoneLevel LEVEL_9 = new ZoneLevel(9, 32, 25, ZoneSources.DEFAULT);
    /**
     * Must stay below the LEVEL constants. Static fields initialize in text order, so earlier they
     * would still be null here.
     */
    private static Map<Object, ZoneLevel> BY_VALUE = new HashMap<Object, ZoneLevel>() {
        {
            put(ZoneLevel.LEVEL_5.value, ZoneLevel.LEVEL_5);
            put(ZoneLevel.LEVEL_6.value, ZoneLevel.LEVEL_6);
            put(ZoneLevel.LEVEL_7.value, ZoneLevel.LEVEL_7);
            put(ZoneLevel.LEVEL_8.value, ZoneLevel.LEVEL_8);
            put(ZoneLevel.LEVEL_9.value, ZoneLevel.LEVEL_9);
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

    static ZoneLevel fromValue(int value) {
        // Returns null for any value outside 5 to 9. The int is boxed to Integer to match the
        // keys.
        return BY_VALUE.get(value);
    }

    protected ZoneLevel(int value, int bits, int offset, ZoneSource source) {
        this.value = value;
        this.bits = bits;
        this.offset = offset;
        this.source = source;
    }
}
