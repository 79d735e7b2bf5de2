package o;

final class ElevationOverlayKt$valueOf extends setProgressDrawableTiled implements getImageMatrix {
    public static final ElevationOverlayKt$valueOf INSTANCE = new ElevationOverlayKt$valueOf();

    @Override
    public Object invoke() {
        return zzdh.values(invoke_D9Ej5fM());
    }

    public final float invoke_D9Ej5fM() {
        return zzdh.invoke(0);
    }

    ElevationOverlayKt$valueOf() {
        super(0);
    }
}
