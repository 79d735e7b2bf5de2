/*
 * Carries every input for building a StaticLayout and validates it once, in the constructor. Text,
 * paint, text direction and alignment are null-checked, and all fields are stored. The constructor
 * then requires 0 <= start <= end <= text length and non-negative maxLines, width, ellipsizedWidth
 * and spacingMult. The first rule that fails throws IllegalArgumentException with the message
 * "Failed requirement.". The getters only return the stored values, so any constructed instance
 * satisfies these ranges.
 */
package app;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

final class StaticLayoutParams {
    private final Layout.Alignment alignment;
    private final boolean includePad;
    /**
     * The indent arrays may be null; no length or content check applies to them.
     */
    private final int[] leftIndents;
    private final int[] rightIndents;
    /**
     * spacingAdd has no range check and may be negative, unlike spacingMult.
     */
    private final float spacingAdd;
    private final float spacingMult;
    private final TextPaint paint;
    private final int width;
    private final CharSequence text;
    /**
     * The constructor enforces 0 <= start <= end <= text.length().
     */
    private final int start;
    private final int end;
    private final int hyphenationFrequency;
    private final TextDirectionHeuristic textDir;
    /**
     * ellipsize is not null-checked and may be null.
     */
    private final TextUtils.TruncateAt ellipsize;
    private final int ellipsizedWidth;
    private final int maxLines;
    private final int breakStrategy;
    private final boolean useFallbackLineSpacing;
    private final int lineBreakStyle;
    private final int lineBreakWordStyle;
    private final int justificationMode;

    public StaticLayoutParams(CharSequence text, int start, int end, TextPaint paint, int width, TextDirectionHeuristic textDir, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, float spacingMult, float spacingAdd, int breakStrategy, boolean includePad, boolean useFallbackLineSpacing, int hyphenationFrequency, int lineBreakStyle, int lineBreakWordStyle, int justificationMode, int[] leftIndents, int[] rightIndents) {
        // Only these four references are null-checked; ellipsize and both indent arrays pass
        // through unchecked.
        NullChecks.checkParameter(text, "");
        NullChecks.checkParameter(paint, "");
        NullChecks.checkParameter(textDir, "");
        NullChecks.checkParameter(alignment, "");
        // All fields are assigned before validation. A failing check throws after the assignments,
        // and no object is returned to the caller.
        this.text = text;
        this.start = start;
        this.end = end;
        this.paint = paint;
        this.width = width;
        this.textDir = textDir;
        this.alignment = alignment;
        this.maxLines = maxLines;
        this.ellipsize = ellipsize;
        this.ellipsizedWidth = ellipsizedWidth;
        this.spacingMult = spacingMult;
        this.spacingAdd = spacingAdd;
        this.breakStrategy = breakStrategy;
        this.includePad = includePad;
        this.useFallbackLineSpacing = useFallbackLineSpacing;
        this.hyphenationFrequency = hyphenationFrequency;
        this.lineBreakStyle = lineBreakStyle;
        this.lineBreakWordStyle = lineBreakWordStyle;
        this.justificationMode = justificationMode;
        this.leftIndents = leftIndents;
        this.rightIndents = rightIndents;
        // Checks run from the outside in: the start range, the end range, then maxLines, width,
        // ellipsizedWidth and spacingMult. Example: text of length 5 with start 2 and end 6 passes
        // the first check, fails end <= length, and throws from the block that follows the end
        // check.
        if (start >= 0 && start <= end) {
            int length = text.length();
            if (end >= 0 && end <= length) {
                if (maxLines >= 0) {
                    if (width >= 0) {
                        if (ellipsizedWidth >= 0) {
                            if (spacingMult >= 0.0f) {
                                // Every requirement holds, so returning here skips all the throws
                                // below.
                                return;
                            }
                            // Reached when spacingMult is negative, for example -1.0f.
                            String message = "Failed requirement.".toString();
                            Throwable failure;
                            try {
                                Object[] args = {message};
                                // The exception is created reflectively through its String
                                // constructor. If reflection itself fails, its cause, or the
                                // reflection error when there is no cause, is thrown instead.
                                failure = (Throwable) IllegalArgumentException.class.getDeclaredConstructor(String.class).newInstance(args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                throw rethrow(cause != null ? cause : e);
                            }
                            // rethrow throws its argument itself; the RuntimeException return type
                            // only lets the call sit after throw.
                            throw rethrow(failure);
                        }
                        // Reached when ellipsizedWidth is negative.
                        String message = "Failed requirement.".toString();
                        Throwable failure;
                        try {
                            Object[] args = {message};
                            failure = (Throwable) IllegalArgumentException.class.getDeclaredConstructor(String.class).newInstance(args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw rethrow(cause != null ? cause : e);
                        }
                        throw rethrow(failure);
                    }
                    // Reached when width is negative.
                    String message = "Failed requirement.".toString();
                    Throwable failure;
                    try {
                        Object[] args = {message};
                        failure = (Throwable) IllegalArgumentException.class.getDeclaredConstructor(String.class).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                    throw rethrow(failure);
                }
                // Reached when maxLines is negative.
                String message = "Failed requirement.".toString();
                Throwable failure;
                try {
                    Object[] args = {message};
                    failure = (Throwable) IllegalArgumentException.class.getDeclaredConstructor(String.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                throw rethrow(failure);
            }
            // Reached when end is negative or past text.length(), for example end 6 with a length
            // of 5.
            String message = "Failed requirement.".toString();
            Throwable failure;
            try {
                Object[] args = {message};
                failure = (Throwable) IllegalArgumentException.class.getDeclaredConstructor(String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            throw rethrow(failure);
        }
        // Reached when start is negative or greater than end, for example start 3 with end 1.
        String message = "Failed requirement.".toString();
        Throwable failure;
        try {
            Object[] args = {message};
            failure = (Throwable) IllegalArgumentException.class.getDeclaredConstructor(String.class).newInstance(args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        throw rethrow(failure);
    }

    public final CharSequence getText() {
        return this.text;
    }

    public final int getStart() {
        return this.start;
    }

    public final int getEnd() {
        return this.end;
    }

    public final TextPaint getPaint() {
        return this.paint;
    }

    public final int getWidth() {
        return this.width;
    }

    public final TextDirectionHeuristic getTextDir() {
        return this.textDir;
    }

    public final Layout.Alignment getAlignment() {
        return this.alignment;
    }

    public final int getMaxLines() {
        return this.maxLines;
    }

    public final TextUtils.TruncateAt getEllipsize() {
        return this.ellipsize;
    }

    public final int getEllipsizedWidth() {
        return this.ellipsizedWidth;
    }

    public final float getSpacingMult() {
        return this.spacingMult;
    }

    public final float getSpacingAdd() {
        return this.spacingAdd;
    }

    public final int getBreakStrategy() {
        return this.breakStrategy;
    }

    public final boolean getIncludePad() {
        return this.includePad;
    }

    public final boolean isUseFallbackLineSpacing() {
        return this.useFallbackLineSpacing;
    }

    public final int getHyphenationFrequency() {
        return this.hyphenationFrequency;
    }

    public final int getLineBreakStyle() {
        return this.lineBreakStyle;
    }

    public final int getLineBreakWordStyle() {
        return this.lineBreakWordStyle;
    }

    public final int getJustificationMode() {
        return this.justificationMode;
    }

    public final int[] getLeftIndents() {
        // Returns the stored array itself, so any write by a caller changes what this object
        // holds; the same applies to getRightIndents.
        return this.leftIndents;
    }

    public final int[] getRightIndents() {
        return this.rightIndents;
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable propagates unchanged.
        throw (T) thrown;
    }
}
