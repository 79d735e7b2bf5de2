/*
 * Keeps one transform per exception class, built by checkAccess.create and shared by all callers.
 * The WeakHashMap holds its class keys weakly. Lookups take the read lock. On a miss, the write
 * lock is taken, the map is checked again, and only then is a transform created and stored.
 */
package o;

import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

final class ExceptionConstructorCache extends activeCount {
    public static final ExceptionConstructorCache INSTANCE = new ExceptionConstructorCache();
    private static final ReentrantReadWriteLock LOCK = new ReentrantReadWriteLock();
    private static final WeakHashMap<Class<? extends Throwable>, animateTransform<Throwable, Throwable>> CACHE = new WeakHashMap<>();

    private ExceptionConstructorCache() {
    }

    @Override
    public animateTransform<Throwable, Throwable> valueOf(Class<? extends Throwable> cls) {
        ReentrantReadWriteLock lock = LOCK;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        readLock.lock();
        animateTransform<Throwable, Throwable> cached;
        try {
            cached = CACHE.get(cls);
        } finally {
            readLock.unlock();
        }
        if (cached != null) {
            return cached;
        }
        // release any read holds of this thread before upgrading to the write lock
        ReentrantReadWriteLock.ReadLock readLock2 = lock.readLock();
        int i = 0;
        // A ReentrantReadWriteLock cannot upgrade a read hold to a write hold, and trying would
        // deadlock. So this thread's read holds are released first. The count is zero if the
        // thread already holds the write lock, because then it can reacquire it reentrantly.
        int readHoldCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
        for (int i2 = 0; i2 < readHoldCount; i2++) {
            readLock2.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        animateTransform<Throwable, Throwable> created;
        try {
            // Another thread may have stored a transform between the read unlock and this write
            // lock.
            animateTransform<Throwable, Throwable> existing = CACHE.get(cls);
            if (existing != null) {
                return existing;
            }
            created = checkAccess.create(cls);
            CACHE.put(cls, created);
        } finally {
            // The read holds released earlier are retaken before the write lock is dropped, a
            // downgrade the lock permits, so the caller's read-hold count stays the same.
            while (i < readHoldCount) {
                readLock2.lock();
                i++;
            }
            writeLock.unlock();
        }
        return created;
    }
}
