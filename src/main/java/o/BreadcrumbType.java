package o;

public final class BreadcrumbType<T> extends StreamWrapper<T> {
    public BreadcrumbType(ValueStream<? extends T> stream) {
        NullChecks.checkNotNullParameter(stream, "");
        // The stream is null-checked before the superclass receives it with null.
        super(stream, null);
    }
}
