package o;

final class parseWithOffset$create$2 extends setProgressDrawableTiled implements getImageMatrix {
    public static final parseWithOffset$create$2 INSTANCE = new parseWithOffset$create$2();

    parseWithOffset$create$2() {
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
