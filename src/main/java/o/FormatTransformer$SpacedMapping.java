package o;

// Offset mapping for text with one space inserted after the third character.
public final class FormatTransformer$SpacedMapping implements IntMapper {
    /**
     * Offsets 0-2 stay the same and offsets 3-5 shift one place past the space, so 4 becomes 5.
     * Anything larger clamps to 7.
     */
    @Override // o.IntMapper
    public int toTransformed(int i) {
        if (i <= 2) {
            return i;
        }
        if (i <= 5) {
            return i + 1;
        }
        return 7;
    }

    FormatTransformer$SpacedMapping() {
    }

    @Override // o.IntMapper
    public int toOriginal(int i) {
        if (i <= 3) {
            return i;
        }
        if (i <= 6) {
            return i - 1;
        }
        return 6;
    }
}
