package o;

final class SpecialInsTask extends ScheduledTask {
    private final ServiceClient owner;

    SpecialInsTask(ServiceClient owner, TaskScheduler scheduler) {
        super(scheduler);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        this.owner.onScheduledTask();
    }
}
