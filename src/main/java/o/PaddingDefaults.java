/*
 * Singleton of fixed padding values, built once at class load. The content padding takes
 * SpacingDefaults.get() for its first and third values and zero for the second and fourth.
 */
package o;

public final class PaddingDefaults {
    public static final PaddingDefaults INSTANCE = new PaddingDefaults();
    private static final float PADDING_LARGE = FloatUtils.of(8);
    private static final float PADDING_SMALL = FloatUtils.of(4);
    private static final Padding CONTENT_PADDING = Paddings.create(SpacingDefaults.get(), 0.0f, SpacingDefaults.get(), 0.0f, 10, null);

    public final float getPaddingSmall() {
        return PADDING_SMALL;
    }

    public final Padding getContentPadding() {
        return CONTENT_PADDING;
    }

    private PaddingDefaults() {
    }
}
