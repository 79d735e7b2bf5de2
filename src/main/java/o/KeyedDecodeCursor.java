/*
 * Holds two public mutable int fields and has no behavior of its own.
 */
package o;

public class KeyedDecodeCursor {
    public int create;
    public int invoke;
}
