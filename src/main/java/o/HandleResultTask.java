/*
 * A pending task that, when executed, passes its stored result to the flow controller's result
 * handler.
 */
package o;

final class HandleResultTask extends PendingTask {
    final TaskResult code;
    final FlowController owner;

    HandleResultTask(TaskOwner taskOwner, TaskTarget target, FlowController flowController, TaskResult result) {
        super(target);
        this.owner = flowController;
        this.code = result;
    }

    @Override
    public final void execute() {
        FlowController.handleResult(this.owner, this.code);
    }
}
