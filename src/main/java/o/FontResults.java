/*
 * Factory helpers: fromFiles wraps the given files, converted by setItemChecked.valueOf, in a
 * FontFamilyResult, and fromTypeface wraps one typeface in a LoadedFontFamily.
 */
package o;

import o.setItemChecked;

public final class FontResults {
    public static final FontResult fromFiles(FontFile... fontFileArr) {
        return (FontResult) new FontFamilyResult(setItemChecked.valueOf(fontFileArr));
    }

    public static final FontResult fromTypeface(FontTypeface fontTypeface) {
        return (FontResult) new LoadedFontFamily(fontTypeface);
    }
}
