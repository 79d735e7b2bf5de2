/*
 * Turns a PatternCache into a TransformResult that pairs the displayed text with an offset
 * mapping. A Grouped format upper-cases the text and inserts a space after the third character.
 * Any other format returns the input unchanged with the identity mapping.
 */
package o;

public final class FormatTransformer implements Transformer {
    private final FieldConfig.Format format;

    public FormatTransformer(FieldConfig.Format format) {
        Checks.requireNotNull(format, "");
        this.format = format;
    }

    @Override // o.Transformer
    public TransformResult transform(PatternCache patternCache) {
        Checks.requireNotNull(patternCache, "");
        if (this.format instanceof FieldConfig.Format.Grouped) {
            return groupUppercase(patternCache);
        }
        return new TransformResult(patternCache, IntMapper.DEFAULTS.identity());
    }

    // Upper-cases the text and inserts a space after the third character.
    private final TransformResult groupUppercase(PatternCache patternCache) {
        // For "abcdef" the loop builds "ABC DEF". Text shorter than three characters gets no
        // space, and text of exactly three gets a trailing one.
        String str = "";
        int length = patternCache.getText().length();
        for (int i = 0; i < length; i++) {
            str = str + Character.toUpperCase(patternCache.getText().charAt(i));
            if (i == 2) {
                str = str + " ";
            }
        }
        return new TransformResult(new PatternCache(str, null, null, 6, null), new FormatTransformer$SpacedMapping());
    }
}
