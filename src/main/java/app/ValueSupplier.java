/*
 * Supplies one untyped value each time get() is called, with no arguments.
 */
package app;

public interface ValueSupplier {
    Object get();
}
