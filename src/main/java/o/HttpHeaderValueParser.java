/*
 * Splits a header value into comma-separated items, each with its own text and a list of
 * semicolon-separated name=value parameters. valueOf calls parseSegment once per item, and
 * parseSegment calls parseValue once per parameter. parseValue in turn uses parseToken or
 * parseQuoted to read the value. Each helper returns the index where its scan stopped, and its
 * caller continues from there. Lists are created lazily, so finish returns a default when nothing
 * was added.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class HttpHeaderValueParser {
    /**
     * If the lazy holder was never read, the default from setSmoothScrollbarEnabled.values is
     * returned and no list is created.
     */
    private static final <T> List<T> finish(onCreateVirtualViewTranslationRequests<? extends List<? extends T>> onCreateVirtualViewTranslationRequests) {
        if (onCreateVirtualViewTranslationRequests.isInitialized()) {
            return (List<T>) onCreateVirtualViewTranslationRequests.getValue();
        }
        return setSmoothScrollbarEnabled.values();
    }

    public static final List<setLayerPaint> invoke(String str) {
        return valueOf(str, false);
    }

    private static final int parseSegment(String str, int i, onCreateVirtualViewTranslationRequests<? extends ArrayList<setLayerPaint>> onCreateVirtualViewTranslationRequests, boolean z) {
        onCreateVirtualViewTranslationRequests<? extends ArrayList<setLayerType>> pairs = setAutoHandwritingEnabled.invoke(dispatchCreateViewTranslationRequest.NONE, (getImageMatrix) HeaderValueParamsFactory.INSTANCE);
        // With z true the item text ends where it starts, so the item's own value is empty and
        // everything up to the comma is read as parameters. For example, a=1 yields an empty item
        // with parameter a=1.
        Integer num = z ? Integer.valueOf(i) : null;
        int i2 = i;
        while (i2 <= renameTo.invoke((CharSequence) str)) {
            char charAt = str.charAt(i2);
            // A comma closes the item. Its text runs up to the first semicolon if one was seen,
            // and the returned index skips the comma.
            if (charAt == ',') {
                ArrayList<setLayerPaint> value = onCreateVirtualViewTranslationRequests.getValue();
                int end = num != null ? num.intValue() : i2;
                value.add(new setLayerPaint(trimmedSubstring(str, i, end), finish(pairs)));
                return i2 + 1;
            }
            if (charAt == ';') {
                if (num == null) {
                    num = Integer.valueOf(i2);
                }
                i2++;
                // The semicolon is consumed here. parseValue stops on the next separator without
                // consuming it, so this loop sees that separator next.
                i2 = parseValue(str, i2, pairs);
            } else if (z) {
                i2 = parseValue(str, i2, pairs);
            } else {
                i2++;
            }
        }
        ArrayList<setLayerPaint> value2 = onCreateVirtualViewTranslationRequests.getValue();
        int end = num != null ? num.intValue() : i2;
        value2.add(new setLayerPaint(trimmedSubstring(str, i, end), finish(pairs)));
        return i2;
    }

    private static final void addPair(onCreateVirtualViewTranslationRequests<? extends ArrayList<setLayerType>> onCreateVirtualViewTranslationRequests, String str, int i, int i2, String str2) {
        String trimmedSubstring = trimmedSubstring(str, i, i2);
        // Parameters with an empty name are dropped. In a;;b the empty slot adds nothing, and b
        // becomes a parameter with an empty value.
        if (((CharSequence) trimmedSubstring).length() == 0) {
            return;
        }
        onCreateVirtualViewTranslationRequests.getValue().add(new setLayerType(trimmedSubstring, str2));
    }

    private static final int parseValue(String str, int i, onCreateVirtualViewTranslationRequests<? extends ArrayList<setLayerType>> onCreateVirtualViewTranslationRequests) {
        int i2 = i;
        while (i2 <= renameTo.invoke((CharSequence) str)) {
            char charAt = str.charAt(i2);
            if (charAt != '=') {
                if (charAt != ';') {
                    if (charAt != ',') {
                        i2++;
                    } else {
                        addPair(onCreateVirtualViewTranslationRequests, str, i, i2, "");
                        return i2;
                    }
                } else {
                    addPair(onCreateVirtualViewTranslationRequests, str, i, i2, "");
                    return i2;
                }
            } else {
                // Parsing resumes at the index parseToken returns, which is either past a closing
                // quote or at the next separator.
                setMotionEventSplittingEnabled<Integer, String> parseToken = parseToken(str, i2 + 1);
                int intValue = parseToken.component1().intValue();
                addPair(onCreateVirtualViewTranslationRequests, str, i, i2, parseToken.component2());
                return intValue;
            }
        }
        addPair(onCreateVirtualViewTranslationRequests, str, i, i2, "");
        return i2;
    }

    private static final setMotionEventSplittingEnabled<Integer, String> parseToken(String str, int i) {
        if (str.length() == i) {
            return TuplesKt.create(Integer.valueOf(i), "");
        }
        // Unquoted values run to the next ';' or ',' and are trimmed; quoted ones go to
        // parseQuoted.
        if (str.charAt(i) == '\"') {
            return parseQuoted(str, i + 1);
        }
        int i2 = i;
        while (i2 <= renameTo.invoke((CharSequence) str)) {
            char charAt = str.charAt(i2);
            if (charAt != ';' && charAt != ',') {
                i2++;
            } else {
                return TuplesKt.create(Integer.valueOf(i2), trimmedSubstring(str, i, i2));
            }
        }
        return TuplesKt.create(Integer.valueOf(i2), trimmedSubstring(str, i, i2));
    }

    private static final setMotionEventSplittingEnabled<Integer, String> parseQuoted(String str, int i) {
        StringBuilder sb = new StringBuilder();
        while (i <= renameTo.invoke((CharSequence) str)) {
            char charAt = str.charAt(i);
            // A quote closes the value only when isQuoteEnd accepts it; any other quote is kept as
            // an ordinary character.
            if (charAt == '\"' && isQuoteEnd(str, i)) {
                String sb2 = sb.toString();
                KotlinIntrinsics.create(sb2, "");
                return TuplesKt.create(Integer.valueOf(i + 1), sb2);
            }
            // A backslash copies the next character literally, but only when it lies more than two
            // places before the bound. Otherwise the backslash itself is kept.
            if (charAt == '\\' && i < renameTo.invoke((CharSequence) str) - 2) {
                sb.append(str.charAt(i + 1));
                i += 2;
            } else {
                sb.append(charAt);
                i++;
            }
        }
        // unterminated quote: keep the opening quote in the value
        String sb3 = sb.toString();
        KotlinIntrinsics.create(sb3, "");
        return TuplesKt.create(Integer.valueOf(i), "\"" + sb3);
    }

    /**
     * Accepts a quote followed by optional spaces and then either the end of the string or a
     * semicolon. A comma after the quote does not qualify.
     */
    private static final boolean isQuoteEnd(String str, int i) {
        int i2 = i + 1;
        while (i2 < str.length() && str.charAt(i2) == ' ') {
            i2++;
        }
        return i2 == str.length() || str.charAt(i2) == ';';
    }

    private static final String trimmedSubstring(String str, int i, int i2) {
        String substring = str.substring(i, i2);
        KotlinIntrinsics.create(substring, "");
        return renameTo.read(substring).toString();
    }

    public static final List<setLayerPaint> valueOf(String str, boolean z) {
        // A null header yields the same default that finish returns for an empty result.
        if (str == null) {
            return setSmoothScrollbarEnabled.values();
        }
        onCreateVirtualViewTranslationRequests items = setAutoHandwritingEnabled.invoke(dispatchCreateViewTranslationRequest.NONE, (getImageMatrix) HeaderValueItemsFactory.INSTANCE);
        int i = 0;
        // Example with z false: text/html; q=0.8, b gives item text/html with parameter q=0.8,
        // then item b with no parameters.
        while (i <= renameTo.invoke((CharSequence) str)) {
            i = parseSegment(str, i, items, z);
        }
        return finish(items);
    }
}
