/*
 * Supplies shared Charset constants. Six standard charsets are looked up by name once in the
 * static initializer, and each result passes through NullChecks.checkNotNullExpressionValue. The
 * UTF-32 little- and big-endian charsets are looked up only on the first call to UTF_32LE or
 * UTF_32BE and are then cached; those two methods are reached through the single INSTANCE, since
 * the constructor is private.
 */
package o;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charsets INSTANCE = new Charsets();
    public static final Charset UTF_16;
    public static final Charset UTF_16BE;
    public static final Charset UTF_16LE;
    public static final Charset UTF_8;
    public static final Charset US_ASCII;
    public static final Charset ISO_8859_1;
    /**
     * These lazily filled caches are volatile so a charset stored by one thread is seen by readers
     * on other threads.
     */
    private static volatile Charset _utf32LE;
    private static volatile Charset _utf32BE;

    static {
        Charset forName = Charset.forName("UTF-8");
        NullChecks.checkNotNullExpressionValue(forName, "");
        UTF_8 = forName;
        Charset forName2 = Charset.forName("UTF-16");
        NullChecks.checkNotNullExpressionValue(forName2, "");
        UTF_16 = forName2;
        Charset forName3 = Charset.forName("UTF-16BE");
        NullChecks.checkNotNullExpressionValue(forName3, "");
        UTF_16BE = forName3;
        Charset forName4 = Charset.forName("UTF-16LE");
        NullChecks.checkNotNullExpressionValue(forName4, "");
        UTF_16LE = forName4;
        Charset forName5 = Charset.forName("US-ASCII");
        NullChecks.checkNotNullExpressionValue(forName5, "");
        US_ASCII = forName5;
        Charset forName6 = Charset.forName("ISO-8859-1");
        NullChecks.checkNotNullExpressionValue(forName6, "");
        ISO_8859_1 = forName6;
    }

    private Charsets() {
    }

    public final Charset UTF_32LE() {
        // The volatile field is read once into a local so the null check and the return see the
        // same value. Concurrent first calls may each look up the charset, and the later write
        // just replaces an equal value.
        Charset val = _utf32LE;
        if (val == null) {
            Charset forName = Charset.forName("UTF-32LE");
            NullChecks.checkNotNullExpressionValue(forName, "");
            val = forName;
            _utf32LE = val;
        }
        return val;
    }

    public final Charset UTF_32BE() {
        Charset val = _utf32BE;
        if (val == null) {
            Charset forName = Charset.forName("UTF-32BE");
            NullChecks.checkNotNullExpressionValue(forName, "");
            val = forName;
            _utf32BE = val;
        }
        return val;
    }
}
