package o;

final class parseWithOffset$create$4 extends setProgressDrawableTiled implements getImageMatrix {
    public static final parseWithOffset$create$4 INSTANCE = new parseWithOffset$create$4();

    parseWithOffset$create$4() {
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
