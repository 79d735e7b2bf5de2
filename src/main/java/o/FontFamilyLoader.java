/*
 * Loads fonts by turning a font result, a measure and two integers into a FontRequest and
 * resolving that request through the cache. The cache receives a Resolver that asks the executor
 * first and the registry second, and fails when both return null. Both the executor and the
 * registry receive requestHandler, which copies a request and loads it again through this same
 * path. They also receive the source, whose invoke() value becomes each request's source key.
 */
package o;

import o.CustomVersionedParcelable;
import o.animateTransform;
import o.setCertificate;
import o.setProgressDrawableTiled;
import o.setProgressTintList;

public final class FontFamilyLoader implements FontResult.Loader {
    private final FontSource source;
    private final LoaderFactory loaderFactory;
    private final FontCache cache;
    private final FontExecutor executor;
    private final FontRegistry registry;
    /**
     * Built once in the constructor, so every resolution hands the executor and the registry the
     * same handler object.
     */
    private final animateTransform<FontRequest, Object> requestHandler;

    public FontFamilyLoader(FontSource fontSource, LoaderFactory loaderFactory, FontCache fontCache, FontExecutor fontExecutor, FontRegistry fontRegistry) {
        this.source = fontSource;
        this.loaderFactory = loaderFactory;
        this.cache = fontCache;
        this.executor = fontExecutor;
        this.registry = fontRegistry;

        // Resolves a copy of the request and returns the value of the resulting state.
        final class RequestHandler extends setProgressDrawableTiled<Object> implements animateTransform<FontRequest, Object> {
            RequestHandler() {
                super(1);
            }

            @Override
            public final Object invoke(FontRequest fontRequest) {
                return FontFamilyLoader.this.load(FontRequest.create(fontRequest, null, null, 0, 0, null, 30, null)).values();
            }
        }
        this.requestHandler = new RequestHandler();
    }

    public FontFamilyLoader(FontSource fontSource, LoaderFactory loaderFactory, FontCache fontCache, FontExecutor fontExecutor, FontRegistry fontRegistry, int i, setProgressTintList marker) {
        // Bits of i choose defaults: 2 for loaderFactory, 4 for the shared FontDefaults cache, 8
        // for a new FontExecutor on the shared scheduler, and 16 for a new FontRegistry. With i =
        // 6, only the loader factory and cache are replaced. fontSource is always used as given,
        // and marker is ignored.
        this(fontSource, (i & 2) != 0 ? LoaderFactory.Companion.getDefault() : loaderFactory, (i & 4) != 0 ? FontDefaults.cache() : fontCache, (i & 8) != 0 ? new FontExecutor(FontDefaults.scheduler(), null, 2, null) : fontExecutor, (i & 16) != 0 ? new FontRegistry() : fontRegistry);
    }

    public final FontSource source() {
        return this.source;
    }

    @Override
    public CustomVersionedParcelable<Object> create(FontResult fontResult, Measure measure, int i, int i2) {
        // Each input passes through loaderFactory before use. i and i2 go through different
        // methods, valueOf and create.
        FontResult fontResult2 = this.loaderFactory.create(fontResult);
        Measure measure2 = this.loaderFactory.create(measure);
        int adjusted = this.loaderFactory.valueOf(i);
        int adjusted2 = this.loaderFactory.create(i2);
        // The source key is read on every call, so a source whose value changes yields requests
        // that differ.
        Object sourceKey = this.source.invoke();
        return load(new FontRequest(fontResult2, measure2, adjusted, adjusted2, sourceKey, null));
    }

    private final CustomVersionedParcelable<Object> load(FontRequest fontRequest) {
        // Tries the executor first and falls back to the registry.
        final class Resolver extends setProgressDrawableTiled implements animateTransform {
            Resolver() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                return invoke((animateTransform) obj);
            }

            public final FontResolution invoke(animateTransform<? super FontResolution, setCertificate> function1) {
                FontResolution fontResolution = FontFamilyLoader.this.executor.invoke(fontRequest, FontFamilyLoader.this.source(), function1, FontFamilyLoader.this.requestHandler);
                if (fontResolution == null) {
                    fontResolution = FontFamilyLoader.this.registry.create(fontRequest, FontFamilyLoader.this.source(), function1, FontFamilyLoader.this.requestHandler);
                    if (fontResolution == null) {
                        throw new IllegalStateException("Could not load font");
                    }
                }
                return fontResolution;
            }
        }
        // Whether the Resolver runs at all is up to the cache, which receives the request and the
        // Resolver together.
        return this.cache.invoke(fontRequest, (animateTransform) new Resolver());
    }
}
