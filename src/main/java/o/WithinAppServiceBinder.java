/*
 * Binder that runs a task for an intent only when the caller shares this process's uid. When the
 * task completes, it notifies the dispatcher; other callers get a SecurityException.
 */
package o;

import android.content.Intent;
import android.os.Binder;

class WithinAppServiceBinder extends Binder {

    interface TaskProvider {
        getShort_id<Void> getTask(Intent intent);
    }

    private final TaskProvider taskProvider;

    WithinAppServiceBinder(TaskProvider taskProvider) {
        this.taskProvider = taskProvider;
    }

    void dispatch(LoginRequestData.invoke dispatcher) {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            // Runnable::run is passed as the executor argument, so the completion callback runs
            // directly on whichever thread signals completion.
            taskProvider.getTask(dispatcher.valueOf).valueOf(Runnable::run, ignored -> dispatcher.invoke());
        } else {
			throw new SecurityException("Binding only allowed within app");
        }
    }
}
