package o;

final class parseWithOffset$values$4 extends setProgressDrawableTiled implements getImageMatrix {
    public static final parseWithOffset$values$4 INSTANCE = new parseWithOffset$values$4();

    parseWithOffset$values$4() {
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
