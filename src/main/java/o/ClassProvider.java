/*
 * Declares a single accessor, type(), reporting a Class object for an implementer.
 */
package o;

public interface ClassProvider {
    Class<?> type();
}
