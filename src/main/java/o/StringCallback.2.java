/*
 * Callback that receives one String result through onResult.
 */
package o;

public interface StringCallback {
    void onResult(String str);
}
