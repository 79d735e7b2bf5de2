/*
 * Maps a one-based index to a fixed header string. The switch subtracts one, so headerValue(1)
 * gives "application/json" and headerValue(3) gives "1".
 */
package o;

import o.onViewTranslationResponse;

public final class HeaderValues {
    public static final String headerValue(int i) {
        // 0 has no value and fails with a NullPointerException.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return "application/json";
            case 1:
                return "application/x-www-form-urlencoded; charset=utf-8";
            case 2:
                return "1";
            case 3:
                return "2";
            case 4:
                return "3";
            case 5:
                return "PerimeterX Android SDK/";
            case 6:
                return "Android";
            // Indexes above 7 or below 0 land here and throw onViewTranslationResponse; for
            // example, -1 becomes -2.
            default:
                throw new onViewTranslationResponse();
        }
    }
}
