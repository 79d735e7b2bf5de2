/*
 * Builds a startup record stamped with the time it runs, fills it from the stored context, and
 * hands it to the shared dispatcher's executor unless the dispatcher is disabled.
 */
package o;

import android.content.Context;

public class ContextRunnable implements Runnable {
    public final Context context;
    @Override
    public void run() {
        try {
            // The timestamp is taken when run executes, not when the runnable was built.
            StartupRecord record = new StartupRecord(System.currentTimeMillis());
            record.populate(this.context);
            RecordDispatcher dispatcher = RecordDispatcher.INSTANCE;
            // When the dispatcher is disabled, the populated record is simply dropped.
            if (!dispatcher.isDisabled()) {
                dispatcher.executor.execute(new DispatchTask(dispatcher, record, true));
            }
        } catch (Throwable th) {
            // Failures are deliberately ignored.
        }
    }

    public ContextRunnable(Context context) {
        this.context = context;
    }
}
