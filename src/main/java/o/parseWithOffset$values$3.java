package o;

final class parseWithOffset$values$3 extends setProgressDrawableTiled implements getImageMatrix {
    public static final parseWithOffset$values$3 INSTANCE = new parseWithOffset$values$3();

    parseWithOffset$values$3() {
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
