/*
 * Thread-local flag that starts as false in every thread until that thread sets it.
 */
package o;

public final class PerThreadBooleanFlag extends ThreadLocal {

    @Override // java.lang.ThreadLocal
    protected final Object initialValue() {
        return false;
    }
}
