/*
 * Callback that receives a single integer result.
 */
package o;

public interface IntListener {
    void onResult(int value);
}
