/*
 * Adds only a public no-argument constructor to ReadOnlyRoot, which it extends.
 */
package o;

class ReadOnlyBase extends ReadOnlyRoot {
    public ReadOnlyBase() {
    }
}
