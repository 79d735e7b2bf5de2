/*
 * Converts a flag's raw stored value to a Boolean. A Boolean is returned unchanged, and a String
 * is checked against two patterns from setFirstSix, one meaning true and one meaning false. Any
 * other value is logged as an error with the flag's name, and null is returned.
 */
package o;

import android.util.Log;

final class PhenotypeBooleanFlag extends SupportResponse {
    PhenotypeBooleanFlag(EncBlock encBlock, String str, Boolean bool) {
        super(encBlock, str, bool);
    }

    @Override // o.SupportResponse
    final Object invokeSuspend(Object obj) {
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        if (obj instanceof String) {
            String str = (String) obj;
            if (setFirstSix.invokeSuspend.matcher(str).matches()) {
                return true;
            }
            if (setFirstSix.valueOf.matcher(str).matches()) {
                return false;
            }
        }
        // The superclass supplies the flag's name for the log message.
        String flagName = super.invokeSuspend();
        String value = String.valueOf(obj);
        // The initial capacity adds 28 for the fixed text: 26 for "Invalid boolean value for "
        // plus 2 for ": ".
        Log.e("PhenotypeFlag", new StringBuilder(String.valueOf(flagName).length() + 28 + String.valueOf(value).length()).append("Invalid boolean value for ").append(flagName).append(": ").append(value).toString());
        return null;
    }
}
