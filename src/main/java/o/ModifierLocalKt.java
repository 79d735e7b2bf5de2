/*
 * Factory that null-checks a stream and wraps it in a new ModifierLocalKey.
 */
package o;

public final class ModifierLocalKt {
    public static final <T> ModifierLocalKey<T> wrap(ValueStream<? extends T> stream) {
        NullChecks.checkNotNullParameter(stream, "");
        return new ModifierLocalKey<>(stream);
    }
}
