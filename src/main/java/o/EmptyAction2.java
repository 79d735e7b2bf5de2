/*
 * Same shape as EmptyAction: a singleton zero-argument no-op whose invoke returns
 * setCertificate.values.
 */
package o;

final class EmptyAction2 extends setProgressDrawableTiled implements getImageMatrix {
    public static final EmptyAction2 INSTANCE = new EmptyAction2();

    EmptyAction2() {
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
