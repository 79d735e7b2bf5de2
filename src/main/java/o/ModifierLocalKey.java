/*
 * Key that wraps a value stream; a static helper checks the stream for null because the check has
 * to run inside the super call.
 */
package o;

public final class ModifierLocalKey<T> extends StreamWrapper<T> {
    public ModifierLocalKey(ValueStream<? extends T> stream) {
        super(checkedStream(stream), null);
    }

    private static <S> ValueStream<? extends S> checkedStream(ValueStream<? extends S> stream) {
        NullChecks.checkNotNullParameter(stream, "");
        return stream;
    }
}
