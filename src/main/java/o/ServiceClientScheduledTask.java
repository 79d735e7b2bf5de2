/*
 * Scheduled task that calls onScheduledTask on its owning ServiceClient each time its scheduler
 * runs it.
 */
package o;

final class ServiceClientScheduledTask extends ScheduledTask {
    private final ServiceClient owner;

    ServiceClientScheduledTask(ServiceClient owner, TaskScheduler scheduler) {
        super(scheduler);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        this.owner.onScheduledTask();
    }
}
