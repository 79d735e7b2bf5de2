package o;

final class SuccessScreenSingletons$create$2 extends setProgressDrawableTiled implements getImageMatrix {
    public static final SuccessScreenSingletons$create$2 INSTANCE = new SuccessScreenSingletons$create$2();

    SuccessScreenSingletons$create$2() {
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
