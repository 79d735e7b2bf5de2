package o;

final class parseWithOffset$create$3 extends setProgressDrawableTiled implements getImageMatrix {
    public static final parseWithOffset$create$3 INSTANCE = new parseWithOffset$create$3();

    parseWithOffset$create$3() {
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
