/*
 * Shared empty ModifierLocal map. Both methods first check the key through
 * KotlinIntrinsics.values; invoke then answers false for every key, and invokeSuspend always
 * throws IllegalStateException because there is no value to return.
 */
package o;

public final class EmptyModifierLocalMap extends toStream {

    public static final EmptyModifierLocalMap invokeSuspend = new EmptyModifierLocalMap();

    private EmptyModifierLocalMap() {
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
