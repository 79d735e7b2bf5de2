package o;

final class SuccessScreenSingletons$values$4 extends setProgressDrawableTiled implements getImageMatrix {
    public static final SuccessScreenSingletons$values$4 INSTANCE = new SuccessScreenSingletons$values$4();

    SuccessScreenSingletons$values$4() {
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
