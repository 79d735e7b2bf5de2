/*
 * Runnable that, when run, wraps itself in a getOptionPrice and passes that to values on the
 * owner's invokeSuspend.J_().
 */
package o;

final class PostToWorkerRunnable implements Runnable {

    final getOptionKey owner;

    long value;

    PostToWorkerRunnable(getOptionKey owner, long value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        this.owner.invokeSuspend.J_().values(new getOptionPrice(this));
    }
}
