/*
 * Contract: create yields a descriptorString, and valueOf answers a boolean for each Throwable.
 */
package o;

public interface ThrowableHandler extends isSpaceChar {
    descriptorString create();

    boolean valueOf(Throwable error);
}
