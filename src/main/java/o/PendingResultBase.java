package o;

/**
 * Runs source.invoke() and hands its result to KotlinIntrinsics.valueOf with an
 * empty string.
 */
public final class PendingResultBase implements Runnable {
    private final getImageMatrix source;

    @Override // java.lang.Runnable
    public final void run() {
        KotlinIntrinsics.valueOf(source.invoke(), "");
    }

    public PendingResultBase(getImageMatrix source) {
        this.source = source;
    }
}
