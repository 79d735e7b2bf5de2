/*
 * Uniform scale as a graphics layer; a factor of exactly 1 returns the modifier unchanged.
 */
package o;

public final class ScaleKt {
    public static final UiModifier scale(UiModifier modifier, float scale) {
        Preconditions.checkNotNullParameter(modifier, "");
        return scale == 1.0f ? modifier : VolleyError.withLayer(modifier, scale, scale, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, false, null, 0L, 0L, 0, 131068, null);
    }
}
