/*
 * Assembles an image loader, filling in a default for every component the caller left unset before
 * constructing it. build works in dependency order. Executors and the size calculator come first.
 * The resource pool, buffer pool and memory cache are sized from the calculator. The engine is
 * then composed from the memory cache, cache store factory and executors. Defaults are stored back
 * into the builder's fields, so a second build reuses the same executors, pools, caches and engine
 * and does not create fresh ones.
 */
package o;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImageLoaderBuilder {
    private DefaultOptionsFactory optionsFactory = new DefaultOptionsFactory();
    private ResourcePool resourcePool;
    private boolean glideFeatureEnabled;
    private RequestTracker.Factory retrieverFactory;
    private boolean engineFeatureEnabled;
    private List<RequestCallback<Object>> requestCallbacks;
    private CacheStore.Factory cacheStoreFactory;
    /**
     * Passed to the loader unchanged on each build.
     */
    private int logLevel = 4;
    private LoadEngine engine;
    private MonitorFactory monitorFactory;
    private TaskExecutor diskExecutor;
    private TaskExecutor sourceExecutor;
    private TaskExecutor animationExecutor;
    private BufferPool bufferPool;
    private SizeCalculator sizeCalculator;
    private final Map<Class<?>, TypeDefaults<?, ?>> typeDefaults = new CompactMap<>();
    private MemoryCache memoryCache;

    public void setMetricsValues(RequestTracker.Factory factory) {
        this.retrieverFactory = factory;
    }

    public final com.bumptech.glide.Glide build(android.content.Context context) {
        // Each null check leaves a component the caller already set alone and creates a default
        // only when the field is still empty.
        if (this.sourceExecutor == null) {
            this.sourceExecutor = TaskExecutor.newSourceExecutor();
        }
        if (this.diskExecutor == null) {
            this.diskExecutor = TaskExecutor.newDiskExecutor();
        }
        if (this.animationExecutor == null) {
            this.animationExecutor = TaskExecutor.newAnimationExecutor();
        }
        // Must run before the pool and cache steps below, which read their sizes from the
        // calculator.
        if (this.sizeCalculator == null) {
            this.sizeCalculator = new SizeCalculator.Builder(context).build();
        }
        if (this.monitorFactory == null) {
            this.monitorFactory = new DefaultMonitorFactory();
        }
        if (this.resourcePool == null) {
            int poolSize = this.sizeCalculator.getPoolSize();
            // A calculated pool size of zero or less selects the pool that holds nothing, and does
            // not create a zero-sized pool.
            if (poolSize > 0) {
                this.resourcePool = new SizedResourcePool(poolSize);
            } else {
                this.resourcePool = new NoResourcePool();
            }
        }
        if (this.bufferPool == null) {
            this.bufferPool = new SizedBufferPool(this.sizeCalculator.getBufferPoolSize());
        }
        if (this.memoryCache == null) {
            this.memoryCache = new LruMemoryCache(this.sizeCalculator.getCacheSize());
        }
        if (this.cacheStoreFactory == null) {
            this.cacheStoreFactory = new DefaultCacheStoreFactory(context);
        }
        // Built last among the components because it needs the memory cache, cache store factory
        // and disk and source executors already set above. It also gets its own new unbounded and
        // animation executors.
        if (this.engine == null) {
            this.engine = new LoadEngine(this.memoryCache, this.cacheStoreFactory, this.diskExecutor, this.sourceExecutor, TaskExecutor.newUnboundedExecutor(), TaskExecutor.newAnimationExecutor(), this.engineFeatureEnabled);
        }
        // A null list becomes an empty list. Otherwise the stored list is wrapped so the loader
        // cannot modify it.
        List<RequestCallback<Object>> list = this.requestCallbacks;
        if (list == null) {
            this.requestCallbacks = Collections.emptyList();
        } else {
            this.requestCallbacks = Collections.unmodifiableList(list);
        }
        // A new tracker is created on each build from whatever factory setMetricsValues last set.
        RequestTracker requestTracker = new RequestTracker(this.retrieverFactory);
        LoadEngine loadEngine = this.engine;
        MemoryCache cache = this.memoryCache;
        ResourcePool pool = this.resourcePool;
        BufferPool buffers = this.bufferPool;
        MonitorFactory monitors = this.monitorFactory;
        int i = this.logLevel;
        DefaultOptionsFactory options = this.optionsFactory;
        return new com.bumptech.glide.Glide(context, loadEngine, cache, pool, buffers, requestTracker, monitors, i, options.buildOptions(), this.typeDefaults, this.requestCallbacks, this.glideFeatureEnabled);
    }
}
