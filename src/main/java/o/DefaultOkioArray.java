/*
 * ArrayBase subclass whose no-argument constructor passes a fixed set of arguments to the base
 * constructor.
 */
package o;

public final class DefaultOkioArray extends ArrayBase {

    public static final int $stable = 0;

    public DefaultOkioArray() {
        super(null, null, 0, null, null, 31, null);
    }
}
