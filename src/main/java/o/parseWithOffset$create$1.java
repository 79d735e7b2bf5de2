package o;

final class parseWithOffset$create$1 extends setProgressDrawableTiled implements getImageMatrix {
    public static final parseWithOffset$create$1 INSTANCE = new parseWithOffset$create$1();

    parseWithOffset$create$1() {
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
