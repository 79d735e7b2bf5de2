package o;

final class SuccessScreenSingletons$create$3 extends setProgressDrawableTiled implements getImageMatrix {
    public static final SuccessScreenSingletons$create$3 INSTANCE = new SuccessScreenSingletons$create$3();

    SuccessScreenSingletons$create$3() {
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
