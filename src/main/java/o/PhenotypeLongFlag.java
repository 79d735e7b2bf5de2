/*
 * Converts a stored flag value to a Long for the SupportResponse base. A Long passes through and a
 * numeric string is parsed. Anything else, including an unparsable string or null, is logged under
 * the "PhenotypeFlag" tag with the flag name from the base class, and yields null.
 */
package o;

import android.util.Log;

final class PhenotypeLongFlag extends SupportResponse {
    PhenotypeLongFlag(EncBlock sharedPrefs, String str, Long l) {
        super(sharedPrefs, str, l);
    }

    @Override // o.SupportResponse
    final Object invokeSuspend(Object obj) {
        return coerceLong(obj);
    }

    private final Long coerceLong(Object obj) {
        if (obj instanceof Long) {
            return (Long) obj;
        }
        if (obj instanceof String) {
            try {
                return Long.valueOf(Long.parseLong((String) obj));
            } catch (NumberFormatException unused) {
            }
        }
        String name = super.invokeSuspend();
        String text = String.valueOf(obj);
        // The capacity is the two texts' lengths plus 25 for the fixed words, and StringBuilder
        // grows past it if needed.
        StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 25 + String.valueOf(text).length());
        sb.append("Invalid long value for ");
        sb.append(name);
        sb.append(": ");
        sb.append(text);
        Log.e("PhenotypeFlag", sb.toString());
        return null;
    }
}
