/*
 * Lets a Throwable subtype produce a copy of itself through createCopy.
 */
package o;

public interface SelfCopyable<T extends Throwable & SelfCopyable<T>> {
    T createCopy();
}
