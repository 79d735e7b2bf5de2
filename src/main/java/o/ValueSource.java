/*
 * Abstract base source that wraps another Source and builds ValueResult objects flagged as present
 * or absent.
 */
package o;

public abstract class ValueSource<T> extends AbstractSource<T> {
    public final ValueResult<T> absent(T t) {
        return new ValueResult<T>(this, t, false);
    }

    public final ValueResult<T> present(T t) {
        return new ValueResult<T>(this, t, true);
    }

    public ValueSource(final Source<? extends T> source) {
        // Routing the argument through the static helper lets the parameter check run before the
        // superclass constructor, since no statement may come before the super call.
        super(checkedSource(source), null);
    }

    private static <S extends Source<?>> S checkedSource(final S source) {
        Checks.checkParameter(source, "");
        return source;
    }
}
