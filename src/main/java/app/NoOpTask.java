/*
 * A Task whose run does nothing, for places that need a Task but no work.
 */
package app;

public final class NoOpTask implements Task {
    @Override
    public void run() {
    }
}
