/*
 * Holds one shared zero-length array of observer entries for use wherever an empty observer list
 * is needed.
 */
package o;

public final class EmptyObserverArray {
    public static final ObserverEntry<ObservedValue>[] EMPTY =
            new ObserverEntry[0];
}
