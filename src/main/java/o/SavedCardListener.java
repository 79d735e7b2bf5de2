/*
 * Callback interface that receives a SavedCardResult through onResult.
 */
package o;

public interface SavedCardListener {
    void onResult(SavedCardResult result);
}
