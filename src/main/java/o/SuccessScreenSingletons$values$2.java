package o;

final class SuccessScreenSingletons$values$2 extends setProgressDrawableTiled implements getImageMatrix {
    public static final SuccessScreenSingletons$values$2 INSTANCE = new SuccessScreenSingletons$values$2();

    SuccessScreenSingletons$values$2() {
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
