/*
 * Singleton zero-argument function whose invoke runs an empty body and returns
 * setCertificate.values, serving as a no-op callback.
 */
package o;

final class EmptyAction extends setProgressDrawableTiled implements getImageMatrix {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return setCertificate.values;
    }

    public final void run() {
    }
}
