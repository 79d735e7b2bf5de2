/*
 * Contract for a source that can be created, checked and read.
 */
package app;

public interface StatusSource {
    boolean create();
    Status invoke();
    boolean check();
    boolean check(boolean value);
    boolean isSet();
}
