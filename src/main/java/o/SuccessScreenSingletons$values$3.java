package o;

final class SuccessScreenSingletons$values$3 extends setProgressDrawableTiled implements getImageMatrix {
    public static final SuccessScreenSingletons$values$3 INSTANCE = new SuccessScreenSingletons$values$3();

    SuccessScreenSingletons$values$3() {
        super(0);
    }

    public final void invokeBody() {
    }

    @Override
    public Object invoke() {
        invokeBody();
        return setCertificate.values;
    }
}
