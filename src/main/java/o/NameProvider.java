/*
 * Single-method contract whose create method returns a String.
 */
package o;

public interface NameProvider {

    String create();
}
