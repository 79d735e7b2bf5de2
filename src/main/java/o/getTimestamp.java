package o;

public final class getTimestamp extends toStream {

    public static final getTimestamp invokeSuspend = new getTimestamp();

    private getTimestamp() {
        super(null);
    }

    @Override
    public <T> T invokeSuspend(ModifierLocal<T> key) {
        KotlinIntrinsics.values(key, "");
        throw new IllegalStateException("".toString());
    }

    @Override
    public boolean invoke(ModifierLocal<?> key) {
        KotlinIntrinsics.values(key, "");
        return false;
    }
}
