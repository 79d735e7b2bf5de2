/*
 * A hosted task that, when run, cancels itself with a timeout exception built from its stored time
 * limit and its context's resources.
 */
package o;

final class TimedTask<U, T extends U> extends HostedTask<T> implements Runnable {
    public final long timeMillis;

    public TimedTask(long timeMillis, Host<? super U> host) {
        super(host.getContext(), host);
        this.timeMillis = timeMillis;
    }

    @Override
    public void run() {
        cancelWithCause((Throwable) Annotations.timeoutException(this.timeMillis, Resources.forContext(getContext()), (TaskHandle) this));
    }

    @Override
    public String describe() {
        // Adds the limit to the parent description, e.g. "(timeMillis=500)".
        return super.describe() + "(timeMillis=" + this.timeMillis + ")";
    }
}
