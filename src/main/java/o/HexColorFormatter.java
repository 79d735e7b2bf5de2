/*
 * Builds a hex color string with an alpha prefix given as a percentage, returning "#000000" when
 * alpha is 100 or more.
 */
package o;

public class HexColorFormatter {

    public static String toHexColor(int color, int alpha) {
        String str = "000000";
        try {
            // Drops the first two hex digits, so 0xFF112233 gives "112233"; a shorter hex string
            // throws here and "000000" stays.
            str = Integer.toHexString(color).toUpperCase().substring(2);
        } catch (Exception unused) {
        }
        if (str.isEmpty() || alpha >= 100) {
            return "#" + Integer.toHexString(android.graphics.Color.BLACK).toUpperCase().substring(2);
        } else if (str.trim().length() == 6) {
            return "#" + toHexAlpha(alpha) + str;
        } else {
            return toHexAlpha(alpha) + str;
        }
    }

    public static String toHexAlpha(int percent) {
        // The arithmetic is in integers: 50 gives 127, hex "7f", and 5 gives 12, padded to "0c".
        String hexString = Integer.toHexString(Math.round(percent * 255 / 100));
        return (hexString.length() < 2 ? "0" : "") + hexString;
    }
}
