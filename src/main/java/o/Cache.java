/*
 * Wraps a parent setAsyncCache and forwards most queries to it. When no parent is given, it uses
 * the current cache from AsyncRequestQueueBuilder1.values().get() instead. Its own transform
 * merges the given transform with the parent's (or the current cache's), and the values flag
 * controls how later transforms are passed on. Any create or invoke call that takes a
 * setAsyncCache, int or setCache ends in a thrown removeOnUnhandledKeyEventListener.
 */
package o;

public final class Cache extends setAsyncCache {
    private animateTransform<Object, setCertificate> RemoteActionCompatParcelizer;
    private final setAsyncCache valueOf;
    private final animateTransform<Object, setCertificate> MediaBrowserCompatCustomActionResultReceiver;
    private final boolean values;
    private final boolean create;
    private final setAsyncCache IconCompatParcelizer;

    /**
     * Routes to create(setAsyncCache), which throws, so this override never returns normally.
     */
    @Override
    public void valueOf(setAsyncCache cache) {
        create(cache);
    }

    @Override
    public void values(setAsyncCache cache) {
        // Routes to invoke(setAsyncCache), which also always throws.
        invoke(cache);
    }

    @Override
    public void valueOf() {
        invoke(true);
        // The create flag decides whether the call is passed up to the parent. A null parent is
        // skipped here and is not replaced by the current cache.
        if (create) {
            setAsyncCache parent = this.valueOf;
            if (parent != null) {
                parent.valueOf();
            }
        }
    }

    @Override
    public int RatingCompat() {
        // Like MediaSessionCompatQueueItem, MediaBrowserCompatSearchResultReceiver and
        // invokeSuspend, this answer comes from the parent or current cache resolved by invoke().
        return invoke().RatingCompat();
    }

    @Override
    public void create(int i) {
        // AsyncRequestQueueCacheParseTask.create() runs before the throw. This same two-step
        // pattern appears in each throwing method of this class.
        AsyncRequestQueueCacheParseTask.create();
        throw new removeOnUnhandledKeyEventListener();
    }

    @Override
    public setCache MediaSessionCompatQueueItem() {
        return invoke().MediaSessionCompatQueueItem();
    }

    @Override
    public void create(setCache cache) {
        KotlinIntrinsics.values(cache, "");
        AsyncRequestQueueCacheParseTask.create();
        throw new removeOnUnhandledKeyEventListener();
    }

    @Override
    public boolean MediaBrowserCompatSearchResultReceiver() {
        return invoke().MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public void values(AsyncRequestQueueNetworkTask1 task) {
        KotlinIntrinsics.values(task, "");
        invoke().values(task);
    }

    @Override
    public void invokeSuspend() {
        invoke().invokeSuspend();
    }

    public Cache(setAsyncCache parent, animateTransform<Object, setCertificate> transform, boolean values, boolean create) {
        super(0, setCache.invokeSuspend.invoke(), null);
        this.valueOf = parent;
        this.values = values;
        this.create = create;
        // With no parent, the merge partner is the current cache's transform. The values flag is
        // passed to AsyncRequestQueueBuilder1.values along with both transforms.
        animateTransform<Object, setCertificate> parentTransform = parent != null ? parent.MediaBrowserCompatCustomActionResultReceiver() : null;
        this.MediaBrowserCompatCustomActionResultReceiver = AsyncRequestQueueBuilder1.values(transform, parentTransform != null ? parentTransform : ((run) AsyncRequestQueueBuilder1.values().get()).MediaBrowserCompatCustomActionResultReceiver(), values);
        // IconCompatParcelizer refers to this instance itself.
        this.IconCompatParcelizer = this;
    }

    @Override
    public animateTransform<Object, setCertificate> MediaBrowserCompatCustomActionResultReceiver() {
        return this.MediaBrowserCompatCustomActionResultReceiver;
    }

    @Override
    public animateTransform<Object, setCertificate> MediaBrowserCompatItemReceiver() {
        return this.RemoteActionCompatParcelizer;
    }

    public Void create(setAsyncCache cache) {
        KotlinIntrinsics.values(cache, "");
        AsyncRequestQueueCacheParseTask.create();
        throw new removeOnUnhandledKeyEventListener();
    }

    public Void invoke(setAsyncCache cache) {
        KotlinIntrinsics.values(cache, "");
        AsyncRequestQueueCacheParseTask.create();
        throw new removeOnUnhandledKeyEventListener();
    }

    // Falls back to the current cache when no parent was given.
    private setAsyncCache invoke() {
        setAsyncCache parent = this.valueOf;
        if (parent == null) {
            Object current = AsyncRequestQueueBuilder1.values().get();
            KotlinIntrinsics.create(current, "");
            // The looked-up current value is cast to setAsyncCache only after
            // KotlinIntrinsics.create has been given it.
            parent = (setAsyncCache) current;
        }
        return parent;
    }

    @Override
    public setAsyncCache values(animateTransform<Object, setCertificate> transform) {
        // The incoming transform is first combined with this cache's merged transform.
        animateTransform combined = AsyncRequestQueueBuilder1.access$2500(transform, MediaBrowserCompatCustomActionResultReceiver(), false, 4, null);
        // With the values flag false, the parent's values(null) result is joined to the combined
        // transform by invokeSuspend with true. With the flag true, the combined transform goes
        // straight to the parent's values.
        return !this.values ? AsyncRequestQueueBuilder1.invokeSuspend(invoke().values((animateTransform) null), combined, true) : invoke().values(combined);
    }
}
