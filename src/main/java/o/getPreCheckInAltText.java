/*
 * Unchecked exception with a message and, when given, a cause.
 */
package o;

public class getPreCheckInAltText extends RuntimeException {
    public getPreCheckInAltText(String str) {
        super(str);
    }

    public getPreCheckInAltText(String str, Throwable th) {
        super(str, th);
    }
}
