/*
 * Fixed text-layout settings reached through a singleton: normal alignment, a first-strong
 * direction heuristic that falls back to left-to-right, and a default size constant of 8.
 */
package o;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public final class TextLayoutDefaults {
    public static final TextLayoutDefaults INSTANCE = new TextLayoutDefaults();
    private static final Layout.Alignment ALIGNMENT = Layout.Alignment.ALIGN_NORMAL;
    private static final TextDirectionHeuristic DIRECTION;
    public static final int DEFAULT_SIZE = 8;

    private TextLayoutDefaults() {
    }

    public final Layout.Alignment getAlignment() {
        return ALIGNMENT;
    }

    public final TextDirectionHeuristic getDirection() {
        return DIRECTION;
    }

    static {
        // FIRSTSTRONG_LTR takes direction from the first strongly directional character and uses
        // left-to-right when none is found; the value is null-checked before the final field is
        // set.
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        Intrinsics.checkNotNullExpressionValue(heuristic, "");
        DIRECTION = heuristic;
    }
}
