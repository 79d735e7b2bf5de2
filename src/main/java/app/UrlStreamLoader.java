package app;

import java.io.InputStream;
import java.net.URL;

/**
 * A {@link SourceLoader} for {@link URL}s that hands the work to a loader for {@link PriceLevelAdapter}s.
 */
public class UrlStreamLoader implements SourceLoader<URL, InputStream> {
    private final SourceLoader<PriceLevelAdapter, InputStream> delegate;

    /**
     * Creates a {@link UrlStreamLoader} backed by the registered {@link PriceLevelAdapter} loader.
     */
    public static class Factory implements SourceLoaderFactory<URL, InputStream> {
        @Override
        public SourceLoader<URL, InputStream> create(LoaderRegistry multiFactory) {
            return new UrlStreamLoader(multiFactory.build(PriceLevelAdapter.class, InputStream.class));
        }
    }

    public UrlStreamLoader(SourceLoader<PriceLevelAdapter, InputStream> urlLoader) {
        delegate = urlLoader;
    }

    @Override
    public boolean accepts(URL url) {
        return handles(url);
    }

    @Override
    public SourceLoader.LoadRequest<InputStream> buildLoadRequest(URL url, int width, int height, LoadOptions options) {
        return load(url, width, height, options);
    }

    public SourceLoader.LoadRequest<InputStream> load(URL url, int width, int height, LoadOptions options) {
        // Wraps the URL in a new PriceLevelAdapter on each call; size and options pass through
        // unchanged.
        return delegate.buildLoadRequest(new PriceLevelAdapter(url), width, height, options);
    }

    public boolean handles(URL url) {
        // Always true, so accepts claims every URL and any rejection must come from the delegate
        // when the request is built.
        return true;
    }
}
