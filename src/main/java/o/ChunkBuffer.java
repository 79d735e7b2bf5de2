/*
 * Pooled, reference-counted byte chunks that can be chained through a next link and can act as
 * views of an origin chunk. A chunk starts held once; release counts down and, on reaching zero, a
 * view unlinks itself and releases its origin, while an owning chunk returns to its own pool or
 * the caller's. The shared, empty, default and no-borrow pools below decide where chunks come from
 * and where they go.
 */
package o;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ChunkBuffer extends BaseBuffer {

    public static final Companion Companion = new Companion(null);

    /**
     * Owns no chunks: borrow, recycle and dispose each forward to whatever ChunkPools.pool()
     * returns at call time.
     */
    private static final ObjectPool<ChunkBuffer> Pool = new ObjectPool() {
        @Override
        public void close() {
            ObjectPool.Companion.disposeOf(this);
        }

        @Override
        public void recycle(Object obj) {
            recycle((ChunkBuffer) obj);
        }

        @Override
        public Object borrow() {
            return take();
        }

        public ChunkBuffer take() {
            return (ChunkBuffer) ChunkPools.pool().borrow();
        }

        public void recycle(ChunkBuffer instance) {
            Checks.checkNotNull(instance, "");
            ChunkPools.pool().recycle(instance);
        }

        @Override
        public void dispose() {
            ChunkPools.pool().dispose();
        }
    };

    /**
     * Always hands out the one EmptyBuffer, throws when anything else is recycled, and ignores
     * dispose so that shared chunk stays usable.
     */
    private static final ObjectPool<ChunkBuffer> Empty = new ObjectPool() {
        @Override
        public void close() {
            ObjectPool.Companion.disposeOf(this);
        }

        @Override
        public void recycle(Object obj) {
            recycle((ChunkBuffer) obj);
        }

        @Override
        public Object borrow() {
            return take();
        }

        public ChunkBuffer take() {
            return ChunkBuffer.Companion.getEmptyBuffer();
        }

        public void recycle(ChunkBuffer instance) {
            Checks.checkNotNull(instance, "");
            if (instance != ChunkBuffer.Companion.getEmptyBuffer()) {
                throw new IllegalArgumentException("Only ChunkBuffer.Empty instance could be recycled.".toString());
            }
        }

        @Override
        public void dispose() {
        }
    };

    /**
     * Must follow Empty because static fields initialize in textual order; with Empty still null
     * here, releasing this chunk would fall back to the caller's pool.
     */
    private static final ChunkBuffer EmptyBuffer = new ChunkBuffer(ByteBufferAllocators.DEFAULT.allocate(), null, Empty, null);

    /**
     * Wraps a ByteBuffer borrowed from BufferPools.pool in a new chunk; recycle hands only that
     * ByteBuffer back and keeps no chunk.
     */
    private static final ObjectPool<ChunkBuffer> DefaultPool = new AbstractPool() {
        @Override
        public void recycle(Object obj) {
            recycle((ChunkBuffer) obj);
        }

        @Override
        public Object borrow() {
            return allocate();
        }

        public ChunkBuffer allocate() {
            return new ChunkBuffer(BufferPools.pool.borrow(4096), null, this, null);
        }

        public void recycle(ChunkBuffer instance) {
            Checks.checkNotNull(instance, "");
            BufferPools.pool.recycle(instance.getBuffer());
        }
    };

    /**
     * Borrow always throws; recycle only null-checks and drops the chunk.
     */
    private static final ObjectPool<ChunkBuffer> NoPool = new AbstractPool() {
        @Override
        public void recycle(Object obj) {
            recycle((ChunkBuffer) obj);
        }

        @Override
        public Object borrow() {
            return borrowChunk();
        }

        public ChunkBuffer borrowChunk() {
            throw new UnsupportedOperationException("This pool doesn't support borrow");
        }

        public void recycle(ChunkBuffer instance) {
            Checks.checkNotNull(instance, "");
        }
    };

    /**
     * Updaters give compare-and-set on nextRef and refCount without an atomic object per chunk;
     * the quoted names must match the volatile fields.
     */
    private static final AtomicReferenceFieldUpdater nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ChunkBuffer.class, Object.class, "nextRef");
    private static final AtomicIntegerFieldUpdater refCountUpdater = AtomicIntegerFieldUpdater.newUpdater(ChunkBuffer.class, "refCount");

    private final ObjectPool<ChunkBuffer> pool;
    private volatile Object nextRef;
    /**
     * 1 when built, above 0 while held, 0 once fully released, -1 after unlink.
     */
    private volatile int refCount;
    private ChunkBuffer origin;

    public static final ObjectPool accessEmpty() {
        return Empty;
    }

    public static final ObjectPool accessPool() {
        return Pool;
    }

    public static final ChunkBuffer accessEmptyBuffer() {
        return EmptyBuffer;
    }

    private ChunkBuffer(ByteBuffer memory, ChunkBuffer origin2, ObjectPool<ChunkBuffer> pool2) {
        Checks.checkNotNull(memory, "");
        super(memory, null);
        this.pool = pool2;
        if (origin2 == this) {
            throw new IllegalArgumentException("A chunk couldn't be a view of itself.".toString());
        }
        this.nextRef = null;
        this.refCount = 1;
        this.origin = origin2;
    }

    public final ChunkBuffer getOrigin() {
        return this.origin;
    }

    public final ChunkBuffer getNext() {
        return (ChunkBuffer) this.nextRef;
    }

    /**
     * Null detaches; otherwise linking works only when no next is set yet, else
     * IllegalStateException.
     */
    public final void linkNext(ChunkBuffer next) {
        if (next == null) {
            detachNext();
        } else {
            setNext(next);
        }
    }

    public final int getRefCount() {
        return this.refCount;
    }

    private final void setNext(ChunkBuffer next) {
        if (!nextUpdater.compareAndSet(this, (Object) null, next)) {
            throw new IllegalStateException("This chunk has already a next chunk.");
        }
    }

    public final ChunkBuffer detachNext() {
        return (ChunkBuffer) nextUpdater.getAndSet(this, (Object) null);
    }

    /**
     * Acts only on the release that hits 0. Example: with count 2, a release leaves 1 and returns;
     * the next reaches 0, so a view unlinks (0 to -1) and releases its origin once, and an owner
     * is recycled into its own pool, or into pool2 when it has none.
     */
    public void release(ObjectPool<ChunkBuffer> pool2) {
        Checks.checkNotNull(pool2, "");
        if (release()) {
            ChunkBuffer origin2 = this.origin;
            if (origin2 != null) {
                unlink();
                origin2.release(pool2);
                return;
            }
            ObjectPool<ChunkBuffer> objectPool = this.pool;
            if (objectPool == null) {
                objectPool = pool2;
            }
            objectPool.recycle(this);
        }
    }

    /**
     * Succeeds only at count 0; the -1 it stores makes acquire and release reject the chunk
     * afterward.
     */
    public final void unlink() {
        if (refCountUpdater.compareAndSet(this, 0, -1)) {
            detachNext();
            this.origin = null;
            return;
        }
        throw new IllegalStateException("Unable to unlink: buffer is in use.");
    }

    /**
     * Loops while other threads change the count; only exactly 0 becomes 1, below 0 means
     * disposed, above 0 means still held.
     */
    public final void acquire() {
        while (true) {
            int current = this.refCount;
            if (current < 0) {
                throw new IllegalStateException("This instance is already disposed and couldn't be borrowed.");
            } else if (current <= 0) {
                if (refCountUpdater.compareAndSet(this, current, 1)) {
                    return;
                }
            } else {
                throw new IllegalStateException("This instance is already in use but somehow appeared in the pool.");
            }
        }
    }

    /**
     * Retries until the decrement lands atomically; returns true only to the caller that reached
     * 0.
     */
    public final boolean release() {
        int rc;
        int update;
        do {
            rc = this.refCount;
            if (rc <= 0) {
                throw new IllegalStateException("Unable to release: it is already released.");
            }
            update = rc - 1;
        } while (!refCountUpdater.compareAndSet(this, rc, update));
        return update == 0;
    }

    /**
     * Only chunks without an origin can be reset; the next link is cleared as well.
     */
    @Override
    public final void reset() {
        if (this.origin == null) {
            super.reset();
            this.nextRef = null;
            return;
        }
        throw new IllegalArgumentException("Unable to reset buffer with origin".toString());
    }

    // The marker parameter is unused and only distinguishes this constructor.
    public ChunkBuffer(ByteBuffer memory, ChunkBuffer origin, ObjectPool pool, DefaultConstructorMarker marker) {
        this(memory, origin, pool);
    }

    public static final class Companion {
        public final ObjectPool<ChunkBuffer> getPool() {
            return ChunkBuffer.accessPool();
        }

        public final ObjectPool<ChunkBuffer> getEmpty() {
            return ChunkBuffer.accessEmpty();
        }

        public final ChunkBuffer getEmptyBuffer() {
            return ChunkBuffer.accessEmptyBuffer();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
