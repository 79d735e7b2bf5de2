package o;

final class SuccessScreenSingletons$values$1 extends setProgressDrawableTiled implements getImageMatrix {
    public static final SuccessScreenSingletons$values$1 INSTANCE = new SuccessScreenSingletons$values$1();

    SuccessScreenSingletons$values$1() {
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
