/*
 * Declares a single no-argument execute method for implementers to run.
 */
package o;

public interface Task {
    void execute();
}
