/*
 * Declares a single callback, create, which takes no arguments and returns nothing.
 */
package o;

public interface CardType {
    void create();
}
