/*
 * Builds the fixed default styles once, in the static block, and exposes them through INSTANCE: a
 * regular and an alternate StyleColors, a SizeSet, a TextMetrics, and a StyleBundle derived from
 * the others. getStyle(true) picks the alternate style and getStyle(false) the regular one.
 * CurrentStyles copies these values when it initializes.
 */
package app;

public final class StyleDefaults {
    /**
     * Declared before the static block so INSTANCE is already set when that block calls
     * INSTANCE.getStyle; moved below it, that call would throw NullPointerException.
     */
    public static final StyleDefaults INSTANCE = new StyleDefaults();
    private static final TextMetrics percentString;
    private static final SizeSet decimalSeparator;
    private static final StyleBundle groupingStyle;
    private static final StyleColors regularStyle;
    private static final StyleColors alternateStyle;

    private StyleDefaults() {

    }

    /**
     * true gives alternateStyle and false gives regularStyle, the same mapping
     * CurrentStyles.getStyle uses for its seeded values.
     */
    public final StyleColors getStyle(boolean bold) {
        return bold ? alternateStyle : regularStyle;
    }

    public final StyleColors getRegularStyle() {
        return regularStyle;
    }

    public final StyleColors getAlternateStyle() {
        return alternateStyle;
    }

    public final SizeSet getDecimalSeparator() {
        return decimalSeparator;
    }

    public final TextMetrics getPercentString() {
        return percentString;
    }

    public final StyleBundle getGroupingStyle() {
        return groupingStyle;
    }

    static {
        // Both StyleColors must be assigned before the ColorSet lines below, which read their
        // palettes through getStyle.
        regularStyle = new StyleColors(
                StandardColors.INSTANCE.primary(),
                ColorFactory.fromInt(863533184),
                ColorFactory.fromInt(863533184),
                StandardColors.INSTANCE.secondary(),
                ColorFactory.fromLong(2566914048L),
                StandardColors.INSTANCE.secondary(),
                ColorFactory.fromLong(2570861635L),
                ColorFactory.fromLong(2566914048L),
                ColorPalettes.paletteOf(
                        ColorFactory.fromLong(4278221567L),
                        0L,
                        0L,
                        0L,
                        0L,
                        StandardColors.INSTANCE.primary(),
                        StandardColors.INSTANCE.neutral(),
                        0L,
                        0L,
                        0L,
                        StandardColors.INSTANCE.secondary(),
                        0L,
                        2974, // bit mask of the arguments left at their default values
                        null),
                null);

        alternateStyle = new StyleColors(
                StandardColors.INSTANCE.background(),
                ColorFactory.fromLong(4286085248L),
                ColorFactory.fromLong(4286085248L),
                StandardColors.INSTANCE.primary(),
                ColorFactory.fromLong(2583691263L),
                StandardColors.INSTANCE.primary(),
                ColorFactory.fromInt(1644167167),
                StandardColors.INSTANCE.primary(),
                ColorPalettes.alternatePaletteOf(
                        ColorFactory.fromLong(4278219988L),
                        0L,
                        0L,
                        0L,
                        0L,
                        ColorFactory.fromLong(4281216558L),
                        StandardColors.INSTANCE.neutral(),
                        0L,
                        0L,
                        0L,
                        StandardColors.INSTANCE.primary(),
                        0L,
                        2974, // bit mask of the arguments left at their default values
                        null),
                null);

        // Its primary size becomes the first BorderSpec argument in groupingStyle, so it must be
        // assigned before that bundle is built.
        decimalSeparator = new SizeSet(6.0F, 1.0F, 2.0F);

        // Three weights from TextWeights, a 1f value and six sizes from Dimens.toSize; its default
        // weight and size feed the TextSpec in groupingStyle.
        percentString = new TextMetrics(TextWeights.INSTANCE.regular().getWeight(),
                TextWeights.INSTANCE.medium().getWeight(),
                TextWeights.INSTANCE.bold().getWeight(),
                1f,
                Dimens.toSize(9),
                Dimens.toSize(12),
                Dimens.toSize(13),
                Dimens.toSize(14),
                Dimens.toSize(16),
                Dimens.toSize(20),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                260096, // bit mask of the arguments left at their default values
                null);

        // Pairs the regular style's main palette color with the standard primary and highlight
        // colors; numericAMPM6 does the same from the alternate style.
        ColorSet numericAMPM5 = new ColorSet(
                INSTANCE.getStyle(false).getPalette().getMainColor(),
                StandardColors.INSTANCE.primary(),
                StandardColors.INSTANCE.highlight(),
                null);

        ColorSet numericAMPM6 = new ColorSet(
                INSTANCE.getStyle(true).getPalette().getMainColor(),
                StandardColors.INSTANCE.primary(),
                StandardColors.INSTANCE.highlight(),
                null);
        // Built last because it reads both ColorSets, decimalSeparator and percentString, each of
        // which must already be non-null.
        groupingStyle = new StyleBundle(

                numericAMPM5,
                numericAMPM6,
                new BorderSpec(
                        decimalSeparator.getPrimarySize(),
                        0f),
                new TextSpec(
                        percentString.getDefaultWeight(),
                        percentString.getDefaultSize(),
                        null)
        );

    }
}
