/*
 * Holds one shared instance; the private constructor blocks any other instance.
 */
package app;

public final class EmptySingleton {
    public static final EmptySingleton INSTANCE = new EmptySingleton();

    private EmptySingleton() {
    }
}
