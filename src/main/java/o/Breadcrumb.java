package o;

public final class Breadcrumb {
    /**
     * Rejects a null stream before wrapping it.
     */
    public static final <T> BreadcrumbType<T> wrap(ValueStream<? extends T> stream) {
        NullChecks.checkNotNullParameter(stream, "");
        return new BreadcrumbType<>(stream);
    }
}
