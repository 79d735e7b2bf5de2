package o;

final class SuccessScreenSingletons$create$4 extends setProgressDrawableTiled implements getImageMatrix {
    public static final SuccessScreenSingletons$create$4 INSTANCE = new SuccessScreenSingletons$create$4();

    SuccessScreenSingletons$create$4() {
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
