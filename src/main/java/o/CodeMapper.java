/*
 * Maps the codes 1, 2 and 3 to fixed short strings; 0 triggers a NullPointerException through
 * throw null, and any other value throws onViewTranslationResponse.
 */
package o;

public final class CodeMapper {
    public static final String toCode(int value) {
        String str;
        if (value == 0) {
            throw null;
        }
        switch (value - 1) {
            case 0:
                str = "c";
                break;
            case 1:
                str = "pxhc";
                break;
            case 2:
                str = "pxcp";
                break;
            default:
                throw new onViewTranslationResponse();
        }
        return str;
    }
}
