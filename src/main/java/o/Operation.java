/*
 * Runs cancellation of stored work as Runnable tasks. run calls execute and records SUCCESS, or a
 * Failure holding whatever was thrown, in a holder that getResult exposes. forId and forName
 * return subclasses that, inside one database transaction, cancel one work item or every item with
 * a name, together with all work depending on them, then reschedule.
 */
package o;

import java.util.LinkedList;
import java.util.UUID;

public abstract class Operation implements Runnable {
    private final ResultHolder resultHolder;

    public Operation() {
        this.resultHolder = new ResultHolder();
    }

    public OperationResult getResult() {
        return this.resultHolder;
    }

    @Override
    public void run() {
        // Any Throwable from execute is recorded instead of rethrown, so SUCCESS is set only when
        // execute returns normally.
        try {
            this.execute();
            this.resultHolder.setValue(OperationResult.SUCCESS);
        } catch (Throwable t) {
            this.resultHolder.setValue(new OperationResult.State.Failure(t));
        }
    }

    abstract void execute();

    /**
     * Stopping in the processor and cancelling in each scheduler happen only for the id given
     * here; dependents found by the private overload are only marked in the database.
     */
    void cancelWorkRecursively(OperationContext context, String id) {
        cancelWorkRecursively(context.getDatabase(), id);
        context.getProcessor().stopWork(id);
        for (final Scheduler scheduler : context.getSchedulers()) {
            scheduler.cancel(id);
        }
    }

    void reschedule(OperationContext context) {
        Schedulers.reschedule(context.getConfiguration(), context.getDatabase(), context.getSchedulers());
    }

    private void cancelWorkRecursively(androidx.work.impl.WorkDatabase db, String id) {
        final WorkSpecDao workSpecDao = db.RemoteActionCompatParcelizer();
        final DependencyDao dependencyDao = db.invoke();
        final LinkedList<Object> list = new LinkedList<Object>();
        list.add(id);
        // Treats the list as a queue and walks dependents breadth first: for A with dependent B,
        // and B with dependent C, the order is A, B, C.
        while (!list.isEmpty()) {
            final String workSpecId = (String) list.remove();
            final WorkInfo.State state = workSpecDao.getState(workSpecId);
            // Work in SUCCEEDED or FAILED keeps that state, any other state is set to CANCELLED,
            // and dependents are queued either way.
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                workSpecDao.setState(WorkInfo.State.CANCELLED, workSpecId);
            }
            list.addAll(dependencyDao.getDependentWorkIds(workSpecId));
        }
    }

    public static Operation forId(final UUID id, final OperationContext operationContext) {
        return new Operation() {
            @Override
            void execute() {
                final androidx.work.impl.WorkDatabase database = operationContext.getDatabase();
                database.beginTransaction();
                try {
                    this.cancelWorkRecursively(operationContext, id.toString());
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Rescheduling runs after endTransaction and only when the body did not throw; an
                // exception skips it and reaches run as a Failure.
                this.reschedule(operationContext);
            }
        };
    }

    public static Operation forName(final String name, final OperationContext operationContext, final boolean reschedule) {
        return new Operation() {
            @Override
            void execute() {
                final androidx.work.impl.WorkDatabase database = operationContext.getDatabase();
                database.beginTransaction();
                try {
                    for (final String workSpecId : database.RemoteActionCompatParcelizer().getIdsWithName(name)) {
                        this.cancelWorkRecursively(operationContext, workSpecId);
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                if (reschedule) {
                    this.reschedule(operationContext);
                }
            }
        };
    }
}
