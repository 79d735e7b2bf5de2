/*
 * Builds styled text for a day entry from a day's display name and an optional argument string.
 * With no argument the result is the name alone in medium sans-serif. Otherwise a localized
 * resource string holding both the name and the argument is colored with a base color, and both
 * parts are set in a highlight color and medium weight. The two colors come from HighlightColors
 * and depend on the active flag, and label returns the same combined text as a plain String.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.text.ParcelableSpan;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

public final class HighlightFormatter {
    private final Resources resources;
    private final HighlightColors highlightColors;

    public HighlightFormatter(Resources resources, HighlightColors highlightColors) {
        this.resources = resources;
        this.highlightColors = highlightColors;
    }

    /**
     * Convenience constructor that takes the resources and the color source from one Context.
     */
    public HighlightFormatter(Context context) {
        this(context.getResources(), new HighlightColors(context));
    }

    /**
     * A null or empty str takes the early branch. Otherwise the base color spans the whole string
     * and is added first, so the later highlight spans over the name and argument ranges are
     * layered on top of it.
     */
    public final SpannableString highlightDay(DayName day, String str, boolean active) {
        String displayName = day.getDisplayName();
        int length = displayName.length();
        if (str == null || TextSearch.isEmpty(str)) {
            SpannableString spannableString = new SpannableString((CharSequence) displayName);
            applySpan(spannableString, (ParcelableSpan) new TypefaceSpan("sans-serif-medium"), 0, length);
            return spannableString;
        }
        String string = resources.getString(StringIds.Day.dayWithArgument, displayName, str);
        int length2 = string.length();
        // Start of the first match of str in the formatted text, searching from index 0; its end
        // is start plus str's length.
        int indexOf = TextSearch.indexOf(string, str, 0, false, 6, null);
        int length3 = indexOf + str.length();
        int indexOf2 = TextSearch.indexOf(string, displayName, 0, false, 6, null);
        int length4 = indexOf2 + displayName.length();
        int highlight = highlightColors.highlightColor(active);
        int normal = highlightColors.baseColor(active);
        SpannableString spannableString2 = new SpannableString(string);
        applySpan(spannableString2, (ParcelableSpan) new ForegroundColorSpan(normal), 0, length2);
        applySpan(spannableString2, (ParcelableSpan) new TypefaceSpan("sans-serif-medium"), indexOf2, length4);
        applySpan(spannableString2, (ParcelableSpan) new ForegroundColorSpan(highlight), indexOf2, length4);
        applySpan(spannableString2, (ParcelableSpan) new TypefaceSpan("sans-serif-medium"), indexOf, length3);
        applySpan(spannableString2, (ParcelableSpan) new ForegroundColorSpan(highlight), indexOf, length3);
        return spannableString2;
    }

    /**
     * Gives the same text as the styled branch of highlightDay, with no spans, taking day and
     * argument from the request.
     */
    public final String label(DayModel.DayRequest request) {
        String string = resources.getString(StringIds.Day.dayWithArgument, request.day.getDisplayName(), request.argument);
        return string;
    }

    /**
     * The exclusive flags mean text inserted at either edge of a range is not covered by the span.
     */
    private final void applySpan(SpannableString spannableString, ParcelableSpan parcelableSpan, int start, int end) {
        // 33 = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        spannableString.setSpan(parcelableSpan, start, end, 33);
    }
}
