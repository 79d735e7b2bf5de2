/*
 * Unchecked exception that carries only a message.
 */
package o;

public class getPreCheckInAltModelArrayList extends RuntimeException {
    public getPreCheckInAltModelArrayList(String str) {
        super(str);
    }
}
