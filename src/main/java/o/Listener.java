/*
 * Receives an injector of any setHashCodeokio type through inject.
 */
package o;

public interface Listener {
    void inject(setHashCodeokio<?> injector);
}
