package o;

final class SuccessScreenSingletons$create$1 extends setProgressDrawableTiled implements getImageMatrix {
    public static final SuccessScreenSingletons$create$1 INSTANCE = new SuccessScreenSingletons$create$1();

    SuccessScreenSingletons$create$1() {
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
