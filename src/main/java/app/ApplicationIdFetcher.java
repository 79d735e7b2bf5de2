/*
 * Fetches application data by handing the data source a value read from an injected source, a
 * fixed application id injected under the name "applicationId", and the caller's resume callback.
 */
package app;

public final class ApplicationIdFetcher {
    private final ApplicationDataSource delegate;
    private final ValueSources.Source provider;
    private final String applicationId;

    @InjectConstructor
    public ApplicationIdFetcher(ApplicationDataSource dataSource, ValueSources.Source source, @NamedValue(name = "applicationId") String str) {
        Checks.checkNotNull(dataSource, "");
        Checks.checkNotNull(source, "");
        Checks.checkNotNull(str, "");
        this.delegate = dataSource;
        this.provider = source;
        this.applicationId = str;
    }

    public final Object execute(ResumeCallback<? super FetchResult> callback) {
        try {
            // The provider is read on every call, so each fetch uses its current value, and the
            // data source's return value is passed back unchanged.
            return this.delegate.fetch(this.provider.get(), this.applicationId, callback);
        } catch (Throwable cause) {
            throw rethrowUnchecked(cause);
        }
    }

    /**
     * Throws the given throwable through an unchecked generic cast, so checked exceptions escape
     * without being declared; it never returns, and the RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw ((T) th);
    }
}
