package o;

final class getValue$valueOf extends setProgressDrawableTiled implements getImageMatrix {
    public static final getValue$valueOf INSTANCE = new getValue$valueOf();

    @Override
    public Object invoke() {
        return zzdh.values(invoke_D9Ej5fM());
    }

    public final float invoke_D9Ej5fM() {
        return zzdh.invoke(0);
    }

    getValue$valueOf() {
        super(0);
    }
}
