/*
 * Accepts any text for a field that is not length-limited; otherwise accepts text only if it is no
 * longer than the reference string, so a 3-character reference allows up to 3 characters.
 */
package app;

public final class InputLengthCheck {
    public static final boolean check(InputField field, String reference, String text) {
        NullChecks.checkParameter(field, "");
        NullChecks.checkParameter(reference, "");
        NullChecks.checkParameter(text, "");
        return !field.isLengthLimited() || text.length() <= reference.length();
    }
}
