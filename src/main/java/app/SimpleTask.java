/*
 * Task bound to a parent that returns false from handleException for every throwable.
 */
package app;

final class SimpleTask extends TaskBase {
    public SimpleTask(ParentTask parent) {
        super(parent);
    }

    @Override
    public boolean handleException(Throwable th) {
        return false;
    }
}
