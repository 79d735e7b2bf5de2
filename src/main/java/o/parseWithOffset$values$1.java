package o;

final class parseWithOffset$values$1 extends setProgressDrawableTiled implements getImageMatrix {
    public static final parseWithOffset$values$1 INSTANCE = new parseWithOffset$values$1();

    parseWithOffset$values$1() {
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
