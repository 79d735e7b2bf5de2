/*
 * Callback interface whose single method receives a getBoundReceiver.
 */
package o;

public interface Visibility {
    void valueOf(getBoundReceiver receiver);
}
