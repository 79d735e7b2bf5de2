/*
 * Packs group records into a flat int array, five ints per group: key, a flags word, an anchor, an
 * aux value and a size. Each public method forwards to a private accessor that reads or writes
 * slot index*5 plus a fixed field offset. The flags word holds three header bits set by writeGroup
 * (bits 30, 29 and 28), two toggles (bits 27 and 26) and a 26-bit data field in the low bits. The
 * end helpers add the number of set header bits, counted by typeOf, to the size. search and locate
 * binary-search a list of KeyedEntry objects that must be sorted by adjusted key.
 */
package o;

import java.util.ArrayList;

public final class GroupTable {

    public static final void setDataBits(int[] slots, int index, int value) {
        writeDataBits(slots, index, value);
    }

    public static final int dataBitsOf(int[] slots, int index) {
        return readDataBits(slots, index);
    }

    public static final void setFlag26(int[] slots, int index, boolean value) {
        writeFlag26(slots, index, value);
    }

    public static final boolean isFlag26(int[] slots, int index) {
        return hasFlag26(slots, index);
    }

    public static final void setFlag27(int[] slots, int index, boolean value) {
        writeFlag27(slots, index, value);
    }

    public static final boolean isFlag27(int[] slots, int index) {
        return hasFlag27(slots, index);
    }

    public static final boolean isFlag29(int[] slots, int index) {
        return hasFlag29(slots, index);
    }

    public static final boolean isFlag28(int[] slots, int index) {
        return hasFlag28(slots, index);
    }

    public static final int endOfBits(int[] slots, int index) {
        return readBitEnd(slots, index);
    }

    public static final int nodeSizeOf(int[] slots, int index) {
        return readNodeSize(slots, index);
    }

    public static final int flagsOf(int[] slots, int index) {
        return readFlags(slots, index);
    }

    public static final void setAux(int[] slots, int index, int value) {
        writeAux(slots, index, value);
    }

    public static final void setAnchor(int[] slots, int index, int value) {
        writeAnchor(slots, index, value);
    }

    public static final int anchorOf(int[] slots, int index) {
        return readAnchor(slots, index);
    }

    /**
     * Exposes the bit counter that the end helpers use.
     */
    public static final int typeFor(int i) {
        return typeOf(i);
    }

    public static final int search(ArrayList orderedIndices, int version, int length) {
        return binarySearch(orderedIndices, version, length);
    }

    public static final int locate(ArrayList orderedIndices, int version, int length) {
        return locateIndex(orderedIndices, version, length);
    }

    public static final int keyOf(int[] slots, int index) {
        return readKey(slots, index);
    }

    public static final int sizeOf(int[] slots, int index) {
        return readSize(slots, index);
    }

    public static final int auxOf(int[] slots, int index) {
        return readAux(slots, index);
    }

    public static final void initGroup(int[] slots, int index, int key, boolean hasObjectKey, boolean hasAux, boolean hasMark, int dataAnchor, int nodeCount) {
        writeGroup(slots, index, key, hasObjectKey, hasAux, hasMark, dataAnchor, nodeCount);
    }

    public static final int endOfNode(int[] slots, int index) {
        return readEnd(slots, index);
    }

    public static final boolean isFlags26And27(int[] slots, int index) {
        return hasFlags26And27(slots, index);
    }

    public static final boolean isFlag30(int[] slots, int index) {
        return hasFlag30(slots, index);
    }

    public static final void setNodeSize(int[] slots, int index, int value) {
        writeNodeSize(slots, index, value);
    }

    public static final int endOfGroup(int[] slots, int index) {
        return readGroupEnd(slots, index);
    }

    /**
     * Returns the whole flags word, with the header bits, toggles and data field together.
     */
    private static final int readFlags(int[] slots, int index) {
        return slots[(index * 5) + 1];
    }

    private static final boolean hasFlag30(int[] slots, int index) {
        return (slots[(index * 5) + 1] & 1073741824) != 0;
    }

    private static final int readNodeSize(int[] slots, int index) {
        return slots[(index * 5) + 4];
    }

    private static final boolean hasFlag29(int[] slots, int index) {
        return (slots[(index * 5) + 1] & 536870912) != 0;
    }

    /**
     * For a non-negative word, shifting by 30 leaves only bit 30, so this adds 0 or 1 to slot 4.
     */
    private static final int readEnd(int[] slots, int index) {
        return slots[(index * 5) + 4] + typeOf(slots[(index * 5) + 1] >> 30);
    }

    private static final boolean hasFlag28(int[] slots, int index) {
        return (slots[(index * 5) + 1] & 268435456) != 0;
    }

    private static final boolean hasFlag27(int[] slots, int index) {
        return (slots[(index * 5) + 1] & 134217728) != 0;
    }

    private static final void writeFlag27(int[] slots, int index, boolean value) {
        if (value) {
            slots[(index * 5) + 1] |= 134217728;
        } else {
            // -134217729 is the complement of bit 27, so clearing leaves every other bit
            // untouched.
            slots[(index * 5) + 1] &= -134217729;
        }
    }

    private static final boolean hasFlag26(int[] slots, int index) {
        return (slots[(index * 5) + 1] & 67108864) != 0;
    }

    private static final void writeFlag26(int[] slots, int index, boolean value) {
        if (value) {
            slots[(index * 5) + 1] |= 67108864;
        } else {
            // -67108865 is the complement of bit 26.
            slots[(index * 5) + 1] &= -67108865;
        }
    }

    private static final boolean hasFlags26And27(int[] slots, int index) {
        // 201326592 is bits 26 and 27 combined, so the result is true when either of the two is
        // set.
        return (slots[(index * 5) + 1] & 201326592) != 0;
    }

    private static final int readGroupEnd(int[] slots, int index) {
        // An index whose record would start at or past the end of the array returns slots.length.
        if ((index * 5) >= slots.length) {
            return slots.length;
        }
        // Shifting by 29 keeps bits 29 and 30, e.g. both set gives 3, which typeOf counts as 2.
        return slots[(index * 5) + 4] + typeOf(slots[(index * 5) + 1] >> 29);
    }

    private static final int readBitEnd(int[] slots, int index) {
        // Shifting by 28 keeps bits 28 to 30, e.g. bits 30 and 28 set give 5, which typeOf counts
        // as 2.
        return slots[(index * 5) + 4] + typeOf(slots[(index * 5) + 1] >> 28);
    }

    private static final int readKey(int[] slots, int index) {
        return slots[index * 5];
    }

    private static final int readDataBits(int[] slots, int index) {
        // The mask keeps the low 26 bits, which form the data field.
        return slots[(index * 5) + 1] & 67108863;
    }

    private static final void writeDataBits(int[] slots, int index, int value) {
        // The upper bound excludes 67108863 itself, which is the all-ones value of the field.
        Assertions.check(value >= 0 && value < 67108863);
        // -67108864 keeps the six high bits, so the header bits and toggles survive the update.
        slots[(index * 5) + 1] = (slots[(index * 5) + 1] & (-67108864)) | value;
    }

    private static final int readAnchor(int[] slots, int index) {
        return slots[(index * 5) + 2];
    }

    private static final void writeAnchor(int[] slots, int index, int value) {
        slots[(index * 5) + 2] = value;
    }

    private static final int readAux(int[] slots, int index) {
        return slots[(index * 5) + 3];
    }

    private static final void writeAux(int[] slots, int index, int value) {
        // Aux values must be non-negative.
        Assertions.check(value >= 0);
        slots[(index * 5) + 3] = value;
    }

    private static final int readSize(int[] slots, int index) {
        return slots[(index * 5) + 4];
    }

    private static final void writeNodeSize(int[] slots, int index, int value) {
        slots[(index * 5) + 4] = value;
    }

    private static final void writeGroup(int[] slots, int index, int key, boolean hasObjectKey, boolean hasAux, boolean hasMark, int dataAnchor, int nodeCount) {
        int i;
        int i2;
        if (hasObjectKey) {
            i = 1073741824;
        } else {
            i = 0;
        }
        if (hasAux) {
            i2 = 536870912;
        } else {
            i2 = 0;
        }
        // Only the three header bits are set. Bits 26 and 27 and the data field start at zero, and
        // the aux slot is reset to 0.
        int flagBits = i | i2 | (hasMark ? 268435456 : 0);
        slots[index * 5] = key;
        slots[(index * 5) + 1] = flagBits;
        slots[(index * 5) + 2] = dataAnchor;
        slots[(index * 5) + 3] = 0;
        slots[(index * 5) + 4] = nodeCount;
    }

    /**
     * Negative keys are read relative to the end by adding length, e.g. key -3 with length 10
     * compares as 7. Returns the position of a match, or -(insertion point + 1) when there is
     * none.
     */
    private static final int binarySearch(ArrayList<KeyedEntry> orderedIndices, int version, int length) {
        int lo = 0;
        int hi = orderedIndices.size() - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            KeyedEntry index = orderedIndices.get(mid);
            int key = index.key();
            if (key < 0) {
                key += length;
            }
            int comp = Preconditions.compare(key, version);
            if (comp < 0) {
                lo = mid + 1;
            } else if (comp <= 0) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        return -(lo + 1);
    }

    private static final int locateIndex(ArrayList<KeyedEntry> orderedIndices, int version, int length) {
        int index = binarySearch(orderedIndices, version, length);
        // Converts a miss into its insertion point. For example, with keys 2, 5 and 9 and version
        // 6, the search ends with lo 2 and returns -3, and this gives 2.
        return index < 0 ? -(index + 1) : index;
    }

    /**
     * Counts the set bits of a three-bit value: 0 gives 0; 1, 2 and 4 give 1; 3, 5 and 6 give 2;
     * anything else, including 7 and negative inputs, gives 3.
     */
    private static final int typeOf(int $this$toNodeSize) {
        switch ($this$toNodeSize) {
            case 0:
                return 0;
            case 1:
            case 2:
            case 4:
                return 1;
            case 3:
            case 5:
            case 6:
                return 2;
            default:
                return 3;
        }
    }
}
