/*
 * Empty final class with no state and only a public no-argument constructor.
 */
package app;

public final class Placeholder {
    public Placeholder() {
    }
}
