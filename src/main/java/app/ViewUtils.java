/*
 * Parses dimension strings into pixels and applies them to Android views as padding, margins and
 * sizes, plus a fixed button style. parseDimension matches text against PATTERN, maps its unit
 * through UNITS and converts it with the context's display metrics. It memoizes results in the
 * static CACHE by lowercased text. parsePixels truncates that result to an int and backs
 * applyPadding, applyMargins and styleButton.
 */
package app;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ViewUtils {
    private static final Map<String,Integer> UNITS = buildUnits();
    static Pattern PATTERN = Pattern.compile("");
    static HashMap<String,Float> CACHE = new HashMap<String, Float>();

    public static void applyBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * Maps lowercase unit suffixes to TypedValue unit codes, wrapped unmodifiable so UNITS cannot
     * change after class load.
     */
    static Map<String,Integer> buildUnits() {
        Map<String,Integer> result = new HashMap<String, Integer>();
        result.put("", TypedValue.COMPLEX_UNIT_PX);
        result.put("", TypedValue.COMPLEX_UNIT_DIP);
        result.put("", TypedValue.COMPLEX_UNIT_DIP);
        result.put("", TypedValue.COMPLEX_UNIT_SP);
        result.put("", TypedValue.COMPLEX_UNIT_PT);
        result.put("", TypedValue.COMPLEX_UNIT_IN);
        result.put("mm", TypedValue.COMPLEX_UNIT_MM);
        return Collections.unmodifiableMap(result);
    }

    /**
     * Null gives 0; otherwise the float is cast, truncating toward zero, so 10.7 px becomes 10.
     */
    public static int parsePixels(String value, android.content.Context context) {
        if (value == null) {
            return 0;
        } else {
            float pixels = parseDimension(value, context);
            return (int)pixels;
        }
    }
    public static float parseDimension(String value, android.content.Context context) {
        if (value == null) {
            return 0;
        } else {
            value = value.toLowerCase();
            // The cache key is only the lowercased text, so a value computed with one context's
            // display metrics is returned for any later context.
            if (CACHE.containsKey(value)) {
                return CACHE.get(value);
            } else {
                Matcher matcher = PATTERN.matcher(value);
                if (matcher.matches()) {
                    // Group 1 is the number and group 3 the unit; a unit missing from UNITS falls
                    // back to dip.
                    float amount = Float.parseFloat(matcher.group(1));
                    String unitName = matcher.group(3).toLowerCase();
                    Integer unit = UNITS.get(unitName);
                    if (unit == null)
                        unit = TypedValue.COMPLEX_UNIT_DIP;
                    float result = TypedValue.applyDimension(unit, amount, context.getResources().getDisplayMetrics());
                    CACHE.put(value, result);
                    return result;
                } else {
                    // Text that does not match PATTERN throws NumberFormatException and is not
                    // cached.
                    throw new NumberFormatException();
                }
            }
        }
    }

    public static void applyPadding(View view, String left, String top, String right, String bottom) {
        android.content.Context context = view.getContext();
        view.setPadding(parsePixels(left, context), parsePixels(top, context), parsePixels(right, context), parsePixels(bottom, context));
    }
    public static void applyMargins(View view, String left, String top, String right, String bottom) {
        android.content.Context context = view.getContext();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Margins are set only when the view's params support them; otherwise the call does
        // nothing.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) layoutParams;
            margins.setMargins(parsePixels(left, context), parsePixels(top, context), parsePixels(right, context), parsePixels(bottom, context));
        }
    }


    /**
     * Edits the existing params object in place, so the view must already have layout params.
     */
    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
    }

    /**
     * Size, focus and padding are applied on every call. noStyle skips only the background,
     * centering, minimum height and the white 20sp text in StyleResources.buttonTypeface.
     */
    public static void styleButton(Button button, boolean purple, android.content.Context context, boolean noStyle) {
        setSize(button, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        button.setFocusable(true);
        applyPadding(button, "", "", "", "");
        if (!noStyle) {
            Drawable drawable;
            if (purple)
                drawable = StyleResources.purpleBackground(context);
            else
                drawable = StyleResources.defaultBackground(context);
            applyBackground(button, drawable);
            button.setGravity(Gravity.CENTER);

            button.setMinimumHeight(parsePixels("", context));
            button.setTextColor(Color.WHITE);
            button.setTextSize(20);
            button.setTypeface(StyleResources.buttonTypeface);
        }
    }
}
