package o;

/**
 * Runs source.invoke() and hands its result to KotlinIntrinsics.valueOf with an
 * empty string.
 */
public final class FunctionRunnable implements Runnable {
    private final getImageMatrix source;

    @Override // java.lang.Runnable
    public final void run() {
        KotlinIntrinsics.valueOf(source.invoke(), "");
    }

    public FunctionRunnable(getImageMatrix source) {
        this.source = source;
    }
}
