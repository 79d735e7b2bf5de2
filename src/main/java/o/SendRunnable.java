/*
 * Background task that asks a remote update service to complete an update. It passes the owner's
 * caller id, default options and a callback built from the owner and completer.
 */
package o;

import android.os.RemoteException;

final class SendRunnable extends ServiceTask {
    final String tag;
    final UpdateService owner;
    final TaskCompletion completer;

    SendRunnable(UpdateService owner, TaskCompletion taskCompletion, TaskCompletion completer, String str) {
        this.owner = owner;
        this.completer = completer;
        this.tag = str;
        super(taskCompletion);
    }

    @Override
    public final void execute() {
        try {
            ((RemoteUpdateApi) this.owner.connection.getRemote()).completeUpdate(UpdateService.getCallerId(this.owner), UpdateService.defaultOptions(), new UpdateCallback(this.owner, this.completer));
        } catch (RemoteException e) {
            UpdateService.logger().error(e, "completeUpdate(%s)", this.tag);
            this.completer.setException(new RuntimeException(e));
        }
    }
}
