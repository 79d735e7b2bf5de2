package o;

public final class ready extends reverseBytes {
    private final Thread thread;

    /**
     * The thread is kept as given, with no check, and returned from invoke.
     */
    public ready(Thread thread) {
        this.thread = thread;
    }

    @Override // o.reverseBytes
    protected Thread invoke() {
        return this.thread;
    }
}
