package o;

final class parseWithOffset$values$2 extends setProgressDrawableTiled implements getImageMatrix {
    public static final parseWithOffset$values$2 INSTANCE = new parseWithOffset$values$2();

    parseWithOffset$values$2() {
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
