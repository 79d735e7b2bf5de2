/*
 * Adapts an Android Typeface. createTypefaceHolder wraps it in a TypefaceWrapper, and
 * createFontResult further wraps that holder in a LoadedFontFamily through
 * FontResults.fromTypeface.
 */
package o;

import android.graphics.Typeface;

public final class TypefaceRequests {
    public static final FontTypeface createTypefaceHolder(Typeface typeface) {
        return (FontTypeface) new TypefaceWrapper(typeface);
    }

    public static final FontResult createFontResult(Typeface typeface) {
        return FontResults.fromTypeface(createTypefaceHolder(typeface));
    }
}
