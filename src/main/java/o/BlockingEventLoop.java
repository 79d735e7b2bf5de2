/*
 * Subclass of reverseBytes whose invoke hook returns the thread given to the constructor.
 */
package o;

public final class BlockingEventLoop extends reverseBytes {
    private final Thread thread;

    public BlockingEventLoop(Thread thread) {
        this.thread = thread;
    }

    @Override // o.reverseBytes
    protected Thread invoke() {
        return this.thread;
    }
}
