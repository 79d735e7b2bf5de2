/*
 * Entry point for loading images. Callers get a lazily built shared instance, turn a string or Uri
 * into a request builder, and submit actions; each action is tracked against its target in a weak
 * map and handed to a dispatcher. Results come back on the main thread through a static Handler.
 * It delivers finished hunters, resumes paused actions, and cancels actions whose targets were
 * garbage-collected. A daemon thread reports those collected targets by polling a reference queue.
 * Submitting a new action for a target cancels the one already tracked for it.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

public class ImageLoader {
    /**
     * Key mixed into every decryptString call; set once by initSeed from the static initializer.
     */
    private static long seed;
    /**
     * Table read by decodeName as a sequence of byte increments.
     */
    private static final byte[] encodedStrings = {
    };
    private static final int encodedSeed = 194;

    static {
        // Must run before any decode, since decryptString reads seed.
        ImageLoader.initSeed();
    }

    /**
     * Decodes a char array into a String stored in array2[0]. CipherState.prepare first derives
     * working chars from the seed, the input and n. Each char from index 4 onward is XORed with
     * one of the first four chars. The result goes, with its output offset and the seed, to a
     * static method found by reflection; that method returns the replacement char. A second
     * reflected method then receives the shared state. Both Method objects are cached under fixed
     * integer keys, so each is looked up only once.
     */
    private static void decryptString(final char[] array, final int n, final Object[] array2) {
        try {
            final CipherState state = new CipherState();
            final char[] chars = CipherState.prepare(ImageLoader.seed ^ 0x991ed151d4324387L, array, n);
            state.index = 4;
            while (state.index < chars.length) {
                // Output positions start at 0 while working positions start at 4, so the offset is
                // index minus 4.
                state.offset = state.index - 4;
                final int position = state.index;
                // index % 4 always selects one of the four leading chars.
                final long mixed = chars[state.index] ^ chars[state.index % 4];
                final long offset = state.offset;
                final long key = ImageLoader.seed;
                Throwable error;
                failure: {
                    char decoded;
                    try {
                        final Object[] args = {mixed, offset, key};
                        Object method = ReflectionCache.CACHE.get(692804793);
                        if (method == null) {
                            final Class cls = (Class) ReflectionCache.loadClass(1337
                                    - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13);
                            final byte start = (byte) 0;
                            final byte length = (byte) start;
                            final Object[] name = new Object[1];
                            decodeName(start, length, (byte) length, name);
                            method = cls.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.CACHE.put(692804793, method);
                        }
                        // A null receiver means a static method is invoked.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        // Leaving the labelled block sends the failure to the unwrap-and-throw
                        // code after it.
                        break failure;
                    }
                    chars[position] = decoded;
                    try {
                        final Object[] args = {state, state};
                        Object method = ReflectionCache.CACHE.get(1712411853);
                        if (method == null) {
                            final int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 396;
                            final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            final Class cls = (Class) ReflectionCache.loadClass(classId,
                                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    28 - MotionEvent.axisFromString(""));
                            final byte start = (byte) 0;
                            final byte length = (byte) start;
                            final Object[] name = new Object[1];
                            decodeName(start, length, (byte) (length + 1), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.CACHE.put(1712411853, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                // Method.invoke wraps exceptions from the target in InvocationTargetException;
                // throwing the cause surfaces the original exception.
                final Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The four leading chars serve only as mixing keys and are left out of the result.
            array2[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable t) {
            // rethrow lets any Throwable, checked or not, leave a method without a throws clause.
            throw rethrow(t);
        }
    }

    static void initSeed() {
        ImageLoader.seed = -356681313827477785L;
    }

    /**
     * Builds a string of lengthFactor*4+1 chars into result[0]. The first byte is 108 minus shift;
     * each later byte adds the next entry of encodedStrings to the previous value, reading from
     * index 4 - 2*start onward. For start 0 and lengthFactor 0, last is 0, so one byte is written
     * and the table is never read. new String(byte[], int) uses the second argument as each char's
     * high byte, so 0 maps bytes straight to chars.
     */
    private static void decodeName(final short start, final byte lengthFactor, final int shift, final Object[] result) {
        final byte[] data = encodedStrings;
        int index = 3 - start * 2;
        int value = 108 - shift;
        final int last = lengthFactor * 4;
        final byte[] out = new byte[last + 1];
        int position;
        if (data == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            out[position] = (byte) value;
            final int next = position + 1;
            // The loop stops when position reaches last, so last+1 bytes are written and last
            // table entries are read.
            if (position == last) {
                result[0] = new String(out, 0);
                return;
            }
            final byte current = data[index];
            position = next;
            value = current + value;
        }
    }

    /**
     * Collects optional components for a loader. build fills any component left unset with a
     * default before wiring the dispatcher, stats and loader together.
     */
    public static class Builder
    {
        private ExecutorService executorService;
        private boolean indicatorsEnabled;
        private boolean loggingEnabled;
        private final Context context;
        private Bitmap.Config config;
        private Downloader downloader;
        private BitmapCache requestHandler;
        private ImageFetcher cache;
        private List<ImageRequestHandler> extraHandlers;
        private RequestTransformer transformer;

        public Builder(final Context context) {
            try {
                if (context != null) {
                    // Only the application context is kept, so the loader does not hold a
                    // short-lived context such as an activity.
                    this.context = context.getApplicationContext();
                    return;
                }
                Throwable exception;
                try {
                    final Object[] args = {"Context must not be null."};
                    // A null context is rejected with IllegalArgumentException; it is created
                    // reflectively and thrown through rethrow.
                    exception = (Throwable) IllegalArgumentException.class.getDeclaredConstructor(String.class).newInstance(args);
                } catch (Throwable t2) {
                    final Throwable cause = t2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t2;
                }
                throw exception;
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Defaults are written back into this builder's fields, so a second build on the same
         * builder reuses the same cache, fetcher and executor.
         */
        public ImageLoader build() {
            final Context context = this.context;
            if (this.cache == null) {
                this.cache = ImageUtils.createFetcher(context);
            }
            if (this.requestHandler == null) {
                this.requestHandler = new MemoryBitmapCache(context);
            }
            if (this.executorService == null) {
                this.executorService = new ImageExecutorService();
            }
            if (this.transformer == null) {
                this.transformer = RequestTransformer.IDENTITY;
            }
            // The stats, the dispatcher and the loader all receive the same memory cache instance.
            final ImageStats stats = new ImageStats(this.requestHandler);
            // The dispatcher gets the static main-thread handler, which is how results reach the
            // loader's handleMessage.
            final ImageDispatcher dispatcher = new ImageDispatcher(context, this.executorService, ImageLoader.mainHandler, this.cache, this.requestHandler, stats);
            return new ImageLoader(context, dispatcher, this.requestHandler, this.downloader, this.transformer, this.extraHandlers, stats, this.config, this.indicatorsEnabled, this.loggingEnabled);
        }
    }

    /**
     * Daemon thread that turns collected target references into cancel messages for the
     * main-thread handler. Because it is a daemon, it never keeps the process alive.
     */
    static class CleanupThread extends Thread
    {
        private final ReferenceQueue<Object> referenceQueue;
        private final Handler handler;

        CleanupThread(final ReferenceQueue<Object> referenceQueue, final Handler handler) {
            this.referenceQueue = referenceQueue;
            this.handler = handler;
            this.setDaemon(true);
            this.setName("Picasso-refQueue");
        }

        @Override
        public void run() {
            // 10 is Android's background thread priority, so this polling loop yields to
            // foreground work.
            android.os.Process.setThreadPriority(10);
            try {
                while (true) {
                    // Waits at most 1000 ms. On timeout the result is null, and the message
                    // already obtained is recycled rather than sent.
                    final ImageAction.TargetReference reference = (ImageAction.TargetReference) this.referenceQueue.remove(1000L);
                    final Message obtainMessage = this.handler.obtainMessage();
                    if (reference != null) {
                        // Code 3 is the handler's cancel-collected-target case, and obj carries
                        // the action to cancel.
                        obtainMessage.what = 3;
                        obtainMessage.obj = reference.action;
                        this.handler.sendMessage(obtainMessage);
                        continue;
                    }
                    obtainMessage.recycle();
                }
            } catch (InterruptedException ex2) {
                // interrupted: the thread just ends
            } catch (final Exception ex) {
                // rethrow the failure on the main thread
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Throwable wrapped;
                            try {
                                final Object[] args = {ex};
                                // The original exception becomes the cause of a RuntimeException
                                // thrown on the main thread, so the failure does not end silently
                                // with this background thread.
                                wrapped = (Throwable) RuntimeException.class.getDeclaredConstructor(Throwable.class).newInstance(args);
                            } catch (Throwable t) {
                                // Reflection failures are unwrapped to their cause before
                                // rethrowing.
                                final Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            throw wrapped;
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                });
            }
        }
    }

    public interface Downloader {
    }

    /**
     * Where a delivered bitmap came from. Read as ARGB ints, the debug colors are opaque green for
     * memory, opaque blue for disk and opaque red for network.
     */
    public enum LoadedFrom
    {
        MEMORY(-16711936), 
        DISK(-16776961), 
        NETWORK(-65536);

        final int debugColor;

        LoadedFrom(final int n) {
            this.debugColor = n;
        }
    }

    public enum Priority
    {
        LOW, 
        NORMAL, 
        HIGH;
    }

    public interface RequestTransformer {
        /**
         * Default transformer that returns each request unchanged; build installs it when none is
         * set.
         */
        final public static RequestTransformer IDENTITY = new RequestTransformer() {
            @Override
            public ImageRequest transform(final ImageRequest request) {
                return request;
            }
        };

        ImageRequest transform(final ImageRequest request);
    }

    final Context context;
    final ImageDispatcher dispatcher;
    /**
     * The memory cache, shared with the dispatcher and stats and read by loadFromCache.
     */
    final BitmapCache requestHandler;
    private final Downloader downloader;
    private final RequestTransformer requestTransformer;
    private final List<ImageRequestHandler> requestHandlers;
    final ImageStats stats;
    /**
     * Maps each target to its single live action. Weak keys keep the map from holding targets in
     * memory.
     */
    final Map<Object, ImageAction> targetToRequest;
    /**
     * Deferred requests per ImageView, also weakly keyed; cancelExisting cancels and removes them.
     */
    final Map<ImageView, DeferredRequest> deferredByView;
    /**
     * Queue drained by the cleanup thread, which expects ImageAction.TargetReference entries.
     */
    final ReferenceQueue<Object> referenceQueue;
    private final CleanupThread cleanupThread;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built loader.
     */
    static volatile ImageLoader instance;

    final static Handler mainHandler;
    final Bitmap.Config config;
    boolean indicatorsEnabled;
    volatile boolean loggingEnabled;
    boolean shutdown;

    static {
        // Runs on the main looper and accepts three message codes. Code 3 cancels the action of a
        // collected target, 8 delivers a list of finished hunters, and 13 resumes a list of
        // actions. Any other code throws AssertionError.
        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(final Message message) {
                final int what = message.what;
                if (what != 3) {
                    if (what == 8) {
                        final List list = (List)message.obj;
                        for (int i = 0, size = list.size(); i < size; ++i) {
                            final ImageHunter hunter = (ImageHunter)list.get(i);
                            // Each hunter carries its own loader, so one handler can serve several
                            // loader instances.
                            hunter.imageLoader.deliverBatch(hunter);
                        }
                    }
                    else {
                        if (what != 13) {
                            throw new AssertionError((Object)("Unknown handler message received: " + message.what));
                        }
                        final List list2 = (List)message.obj;
                        for (int j = 0, size2 = list2.size(); j < size2; ++j) {
                            final ImageAction action = (ImageAction)list2.get(j);
                            action.imageLoader.resumeRequest(action);
                        }
                    }
                }
                else {
                    final ImageAction action2 = (ImageAction)message.obj;
                    if (action2.getImageLoader().loggingEnabled) {
                        // Logging is checked on the action's own loader, not on any shared flag.
                        ImageUtils.log("Main", "canceled", action2.request.logId(), "target got garbage collected");
                    }
                    action2.imageLoader.cancelExisting(action2.getTarget());
                }
            }
        };
        ImageLoader.instance = null;
    }

    ImageLoader(final Context context, final ImageDispatcher dispatcher, final BitmapCache requestHandler, final Downloader downloader, final RequestTransformer requestTransformer, final List<ImageRequestHandler> list, final ImageStats stats, final Bitmap.Config config, final boolean indicatorsEnabled, final boolean loggingEnabled) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.requestHandler = requestHandler;
        this.downloader = downloader;
        this.requestTransformer = requestTransformer;
        this.config = config;
        ArrayList list2;
        // Capacity covers the caller's handlers plus the seven built-in ones added below.
        final ArrayList list3 = list2 = new ArrayList(((list != null) ? list.size() : 0) + 7);
        // The order is fixed: the resource handler comes first, then caller-supplied handlers,
        // then the remaining built-ins, ending with the network handler.
        list3.add(new ResourceImageHandler(context));
        if (list != null) {
            list3.addAll(list);
        }
        list3.add(new ContactPhotoImageHandler(context));
        list3.add(new MediaStoreImageHandler(context));
        list3.add(new ContentStreamImageHandler(context));
        list3.add(new AssetImageHandler(context));
        list3.add(new FileImageHandler(context));
        // The network handler shares the dispatcher's fetcher and the stats.
        list3.add(new NetworkImageHandler(dispatcher.fetcher, stats));
        // Wrapped as unmodifiable so callers of getRequestHandlers cannot change the list.
        this.requestHandlers = (List<ImageRequestHandler>)Collections.unmodifiableList((List<?>)list2);
        this.stats = stats;
        this.targetToRequest = (Map<Object, ImageAction>)new WeakHashMap();
        this.deferredByView = (Map<ImageView, DeferredRequest>)new WeakHashMap();
        this.indicatorsEnabled = indicatorsEnabled;
        this.loggingEnabled = loggingEnabled;
        // The cleanup thread starts with the loader and posts to the shared static handler, so
        // each loader built runs its own thread.
        final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<Object>();
        this.referenceQueue = referenceQueue;
        (this.cleanupThread = new CleanupThread(referenceQueue, ImageLoader.mainHandler)).start();
    }

    public void cancelRequest(final ImageView imageView) {
        this.cancelExisting(imageView);
    }

    public ImageRequestBuilder loadUri(final Uri uri) {
        return new ImageRequestBuilder(this, uri, 0);
    }

    /**
     * A null string gives a builder with a null Uri, and a blank string is rejected. Otherwise the
     * string is parsed to a Uri by a static one-argument String method. That method's class and
     * method names are decoded by decryptString, and the Uri is then passed to loadUri.
     */
    public ImageRequestBuilder load(final String s) {
        try {
            if (s == null) {
                return new ImageRequestBuilder(this, null, 0);
            }
            Throwable error;
            failure: {
                if (s.trim().length() != 0) {
                    Uri uri;
                    try {
                        final Object[] args = {s};
                        final char[] className = {};
                        final int classOffset = TextUtils.getOffsetBefore("", 0);
                        final Object[] decodedClass = new Object[1];
                        decryptString(className, classOffset, decodedClass);
                        final Class<?> cls = Class.forName((String) decodedClass[0]);
                        final char[] methodName = {};
                        final int methodOffset = Color.red(0);
                        final Object[] decodedMethod = new Object[1];
                        decryptString(methodName, methodOffset, decodedMethod);
                        uri = (Uri) cls.getMethod((String) decodedMethod[0], String.class).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failure;
                    }
                    return this.loadUri(uri);
                }
                Throwable exception;
                try {
                    final Object[] args = {"Path must not be empty."};
                    // Empty or whitespace-only paths fail with IllegalArgumentException, thrown
                    // through the shared unwrap path below.
                    exception = (Throwable) IllegalArgumentException.class.getDeclaredConstructor(String.class).newInstance(args);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                throw exception;
            }
            // Unwraps reflection failures so callers see the underlying exception.
            final Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
        catch (Throwable t3) {
            throw rethrow(t3);
        }
    }

    List<ImageRequestHandler> getRequestHandlers() {
        return this.requestHandlers;
    }

    /**
     * A transformer that returns null fails with IllegalStateException naming its class and the
     * request.
     */
    ImageRequest transformRequest(final ImageRequest request) {
        final ImageRequest transform = this.requestTransformer.transform(request);
        if (transform != null) {
            return transform;
        }
        throw new IllegalStateException("Request transformer " + this.requestTransformer.getClass().getCanonicalName() + " returned null for " + request);
    }

    void putDeferred(final ImageView imageView, final DeferredRequest deferredRequest) {
        this.deferredByView.put(imageView, deferredRequest);
    }

    /**
     * If the target is already tracked with a different action, that one is cancelled and
     * replaced. Resubmitting the same action skips the cancel, and actions without a target are
     * dispatched without tracking. Because cancelExisting runs here, this path must run on the
     * main thread.
     */
    void submit(final ImageAction action) {
        final Object target = action.getTarget();
        if (target != null && this.targetToRequest.get(target) != action) {
            this.cancelExisting(target);
            this.targetToRequest.put(target, action);
        }
        this.dispatch(action);
    }

    void dispatch(final ImageAction action) {
        this.dispatcher.dispatchSubmit(action);
    }

    /**
     * Every lookup is counted as a hit or a miss in stats.
     */
    Bitmap loadFromCache(final String s) {
        final Bitmap bitmap = this.requestHandler.get(s);
        if (bitmap != null) {
            this.stats.dispatchCacheHit();
        }
        else {
            this.stats.dispatchCacheMiss();
        }
        return bitmap;
    }

    /**
     * A hunter may serve one primary action plus joined actions, and all of them receive the same
     * bitmap and source. A hunter with neither returns without touching the map.
     */
    void deliverBatch(final ImageHunter hunter) {
        final ImageAction single = hunter.getAction();
        final List<ImageAction> joined = hunter.getActions();
        final boolean hasMultiple = joined != null && !joined.isEmpty();
        if (single == null && !hasMultiple) {
            return;
        }
        final Uri uri = hunter.getData().uri;
        hunter.getException();
        final Bitmap result = hunter.getResult();
        final LoadedFrom loadedFrom = hunter.getLoadedFrom();
        if (single != null) {
            this.deliverResult(result, loadedFrom, single);
        }
        if (hasMultiple) {
            for (int i = 0, size = joined.size(); i < size; ++i) {
                this.deliverResult(result, loadedFrom, joined.get(i));
            }
        }
    }

    /**
     * Serves from the memory cache when the action's memory policy allows reads and the key is
     * cached. Otherwise it resubmits the action, which cancels any other action tracked for the
     * same target.
     */
    void resumeRequest(final ImageAction action) {
        Bitmap loadFromCache = null;
        if (CachePolicy.shouldReadFromMemoryCache(action.memoryPolicy)) {
            loadFromCache = this.loadFromCache(action.getKey());
        }
        if (loadFromCache != null) {
            this.deliverResult(loadFromCache, LoadedFrom.MEMORY, action);
            if (this.loggingEnabled) {
                ImageUtils.log("Main", "completed", action.request.logId(), "from " + LoadedFrom.MEMORY);
            }
        }
        else {
            this.submit(action);
            if (this.loggingEnabled) {
                ImageUtils.log("Main", "resumed", action.request.logId());
            }
        }
    }

    /**
     * Cancelled actions are ignored. Unless the action will replay, its target entry is dropped so
     * a later submit starts fresh. A non-null bitmap requires a source or an AssertionError is
     * thrown; a null bitmap is treated as failure and calls action.error.
     */
    private void deliverResult(final Bitmap bitmap, final LoadedFrom loadedFrom, final ImageAction action) {
        if (action.isCancelled()) {
            return;
        }
        if (!action.willReplay()) {
            this.targetToRequest.remove(action.getTarget());
        }
        if (bitmap != null) {
            if (loadedFrom != null) {
                action.complete(bitmap, loadedFrom);
                if (this.loggingEnabled) {
                    ImageUtils.log("Main", "completed", action.request.logId(), "from " + loadedFrom);
                }
                return;
            }
            throw new AssertionError((Object)"LoadedFrom cannot be null.");
        }
        else {
            action.error();
            if (this.loggingEnabled) {
                ImageUtils.log("Main", "errored", action.request.logId());
            }
        }
    }

    /**
     * Removes and cancels the tracked action and tells the dispatcher to drop it. For an
     * ImageView, it also cancels any deferred request. An untracked target is a no-op.
     */
    private void cancelExisting(final Object o) {
        // Enforces main-thread access, since the weak maps are not synchronized.
        ImageUtils.checkMainThread();
        final ImageAction action = this.targetToRequest.remove(o);
        if (action != null) {
            action.cancel();
            this.dispatcher.dispatchCancel(action);
        }
        if (o instanceof ImageView) {
            final DeferredRequest deferredRequest = this.deferredByView.remove((ImageView)o);
            if (deferredRequest != null) {
                deferredRequest.cancel();
            }
        }
    }

    /**
     * Lazy singleton: the first caller's context builds it, and contexts passed on later calls are
     * ignored.
     */
    public static ImageLoader getInstance(final Context context) {
        if (ImageLoader.instance == null) {
            synchronized (ImageLoader.class) {
                if (ImageLoader.instance == null) {
                    ImageLoader.instance = new Builder(context).build();
                }
            }
        }
        return ImageLoader.instance;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(t) and satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
