/*
 * Maps 1 to "www" and 2 to ".". An input of 0 throws a NullPointerException, and any other value
 * throws onViewTranslationResponse.
 */
package o;

public final class PxHostNamePart {
    public static final String invokeSuspend(int i) {
        if (i == 0) {
            throw null;
        } else {
            String s;
            int i1 = i - 1;
            if (i1 == 0) {
                s = "www";
            } else if (i1 != 1) {
                throw new onViewTranslationResponse();
            } else {
                s = ".";
            }
            return s;
        }
    }
}
