/*
 * Builds indexed parameter names by appending a positive index to a fixed prefix, so pr(3) gives
 * pr3.
 */
package app;

import com.google.android.gms.internal.gtm.zzfa;

public final class IndexedParams {
    public static String ampPr(int i) {
        return format("&pr", i);
    }

    public static String pr(int i) {
        return format("pr", i);
    }

    public static String cm(int i) {
        return format("cm", i);
    }

    public static String cd(int i) {
        return format("cd", i);
    }

    public static String pi(int i) {
        return format("pi", i);
    }

    public static String ampPromo(int i) {
        return format("&promo", i);
    }

    public static String ampIl(int i) {
        return format("&il", i);
    }

    public static String il(int i) {
        return format("il", i);
    }

    private static String format(String str, int i) {
        if (i > 0) {
            // Capacity 11 leaves room for any int's decimal digits, including a sign.
            StringBuilder sb = new StringBuilder(str.length() + 11);
            sb.append(str);
            sb.append(i);
            return sb.toString();
        }
        // Zero or negative indexes are reported and produce an empty name instead of throwing.
        zzfa.zzb("index out of range for prefix", str);
        return "";
    }

    public static String promo(int i) {
        return format("promo", i);
    }
}
