/*
 * Callback contract that receives one String message and returns nothing.
 */
package o;

public interface StringCallback {
    void invoke(String message);
}
