package o;

/**
 * One-argument action whose constructor argument 1 matches its parameter count.
 */
final class ErrorLogger extends setProgressDrawableTiled implements animateTransform {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
        super(1);
    }

    /**
     * The Throwable only goes to KotlinIntrinsics.values; nothing else uses it.
     */
    public final void invoke(Throwable th) {
        KotlinIntrinsics.values(th, "");
    }

    @Override
    public Object invoke(Object th) {
        invoke((Throwable) th);
        return setCertificate.values;
    }
}
