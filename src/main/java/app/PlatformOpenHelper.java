package app;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.UUID;

/**
 * A {@link DatabaseOpenHelper} that delegates to the framework's {@link SQLiteOpenHelper}.
 *
 * The delegate ({@link OpenHelper}) is created lazily on first use, so creating this helper does no work yet.
 * The write-ahead-logging setting is kept here so that it can be set before the delegate exists.
 */
public final class PlatformOpenHelper implements DatabaseOpenHelper {

    public static final Companion Companion = new Companion();


    private final android.content.Context context;

    private final String name;


    private final DatabaseOpenHelper.Callback callback;

    // a named database is placed in the no-backup files directory
    private final boolean noBackup;

    // allows deleting and re-creating the database when it cannot be opened
    private final boolean deleteOnError;


    private final LazyValue<OpenHelper> lazyHelper;


    private boolean writeAheadLogging;


    public PlatformOpenHelper(android.content.Context context, String name, DatabaseOpenHelper.Callback callback,
            boolean noBackup, boolean deleteOnError) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackup = noBackup;
        this.deleteOnError = deleteOnError;
        // Nothing is opened or created here; the delegate is built on the first getHelper call and
        // picks up writeAheadLogging as it is at that moment, so a value set earlier still
        // applies.
        lazyHelper = LazyFactory.lazyOf(() -> {
            OpenHelper openHelper;
            // The no-backup location applies only to a named database; a null name makes
            // SQLiteOpenHelper use an in-memory database, which has no file to place.
            if (this.name != null && this.noBackup) {
                File file = new File(SqliteCompat.ContextApi.getNoBackupFilesDir(this.context), this.name);
                // Passes an absolute path as the name, so the delegate's database name is that
                // path while getDatabaseName here still returns the plain name.
                openHelper = new OpenHelper(this.context, file.getAbsolutePath(), new WrappedDatabaseHolder(null),
                        this.callback, this.deleteOnError);
            } else {
                openHelper = new OpenHelper(this.context, this.name, new WrappedDatabaseHolder(null),
                        this.callback, this.deleteOnError);
            }
            SqliteCompat.OpenHelperApi.setWriteAheadLoggingEnabled((SQLiteOpenHelper) openHelper, writeAheadLogging);
            return openHelper;
        });
    }

    private OpenHelper getHelper() {
        return lazyHelper.getValue();
    }


    /**
     * The {@link SQLiteOpenHelper} that does the actual work.
     *
     * The wrapper around the opened {@link SQLiteDatabase} is kept in a {@link WrappedDatabaseHolder}, so it has
     * the same lifetime as this helper; {@link #close()} clears it.
     */
    static final class OpenHelper extends SQLiteOpenHelper {

        public static final Companion Companion = new Companion();

        // whether or not the database has been opened
        private boolean opened;
        // set when the database was upgraded or downgraded, so it is closed and opened again
        private boolean needsRecreate;
        private final android.content.Context context;
        private final WrappedDatabaseHolder holder;
        private final DatabaseOpenHelper.Callback callback;
        private final boolean deleteOnError;
        // a lock so that getDatabase is thread-safe and multi-process-safe
        private final DatabaseLock dbLock;

        public OpenHelper(android.content.Context context, String name, WrappedDatabaseHolder holder,
                DatabaseOpenHelper.Callback callback, boolean deleteOnError) {
            // The lambda is the SQLiteOpenHelper error handler. It cannot use this object's fields
            // because they are unset while super runs, so holder and callback are taken from the
            // parameters and handed to a static method.
            super(context, name, null, callback.version, db -> initDatabase(callback, holder, db));
            this.context = context;
            this.holder = holder;
            this.callback = callback;
            this.deleteOnError = deleteOnError;
            // A null name gets a random one only for the lock, so unnamed databases never share a
            // lock; the delegate itself was already given null.
            if (name == null) {
                name = UUID.randomUUID().toString();
            }
            File cacheDir = context.getCacheDir();
            dbLock = new DatabaseLock(name, cacheDir, false);
        }

        // reports a corrupted database to the callback
        private static void initDatabase(DatabaseOpenHelper.Callback callback, WrappedDatabaseHolder holder,
                SQLiteDatabase db) {
            callback.onCorruption((DatabaseHandle) Companion.getOrCreateWrappedDatabase(holder, db));
        }

        /**
         * Returns the database in "read-write" or "read-only" mode, depending on the value of
         * writable; creating the database and calling the necessary lifecycle hooks if necessary.
         *
         * @param writable whether to return the "read-write" (true) or "read-only" (false) database.
         */
        public final DatabaseHandle getDatabase(boolean writable) {
            DatabaseHandle result;
            try {
                // The flag is true only for the first open of a named database; later calls pass
                // false.
                dbLock.lock(!opened && getDatabaseName() != null);
                // Reset on every call so that only an upgrade or downgrade during this open
                // triggers the reopen below.
                needsRecreate = false;
                SQLiteDatabase db = openWithRetry(writable);
                if (needsRecreate) {
                    // the database was upgraded or downgraded: close it
                    close();
                    // and open it again
                    result = getDatabase(writable);
                } else {
                    result = (DatabaseHandle) getWrappedDatabase(db);
                }
            } finally {
                // Released even when opening throws.
                dbLock.unlock();
            }
            return result;
        }

        private SQLiteDatabase openWithRetry(boolean writable) {
            try {
                String dbName = getDatabaseName();
                boolean wasOpened = opened;
                if (dbName != null && !wasOpened) {
                    // make sure that all the directories leading to the database file exist
                    File file = context.getDatabasePath(dbName).getParentFile();
                    // the result is ignored; a failure shows up when the database is opened
                    if (file != null) {
                        file.mkdirs();
                        file.isDirectory();
                    }
                }
                try {
                    // Open sequence: try, wait 500 ms and try again, then, only if the failure
                    // allows it, delete the file and try a third time; at most three attempts.
                    return openRaw(writable);
                } catch (Throwable throwable) {
                    // super.close() releases the failed open without taking the lock or clearing
                    // the holder, as this class's close() would.
                    super.close();

                    try {
                        // wait a little before trying again
                        Thread.sleep(500L);
                    } catch (InterruptedException e) {
                        // ignored
                    }

                    try {
                        return openRaw(writable);
                    } catch (Throwable anotherThrowable) {
                        super.close();

                        if (anotherThrowable instanceof CallbackException) {
                            CallbackException callbackException = (CallbackException) anotherThrowable;
                            Throwable cause = callbackException.getCause();
                            // Failures in the configure, create, upgrade and downgrade callbacks
                            // never lead to deleting the file; only an open-time SQLiteException
                            // falls through to the delete.
                            switch (callbackException.getCallbackName()) {
                                case ON_CONFIGURE:
                                case ON_CREATE:
                                case ON_UPGRADE:
                                case ON_DOWNGRADE:
                                    // the callback itself failed, so rethrow its cause
                                    throw cause;
                                default:
                                    // ON_OPEN: only an SQLiteException lets the database be deleted and re-created
                                    if (!(cause instanceof SQLiteException)) {
                                        throw cause;
                                    }
                                    break;
                            }
                        } else {
                            // a non-SQLiteException, or deleting is not allowed: just rethrow it
                            if (!(anotherThrowable instanceof SQLiteException)) {
                                throw anotherThrowable;
                            }
                            // Deletion needs a file name and permission through deleteOnError.
                            if (dbName == null || !deleteOnError) {
                                throw anotherThrowable;
                            }
                        }

                        // delete the old database file
                        context.deleteDatabase(dbName);
                        // try to open it one last time or bubble the cause
                        try {
                            return openRaw(writable);
                        } catch (CallbackException e) {
                            // A callback failure on the last attempt is rethrown as its original
                            // cause; anything else propagates as is.
                            throw e.getCause();
                        }
                    }
                }
            } catch (Throwable thrown) {
                // rethrow throws thrown unchanged, checked or not, without wrapping; the leading
                // throw never runs but lets the method end.
                throw rethrow(thrown);
            }
        }

        private SQLiteDatabase openRaw(boolean writable) {
            if (writable) {
                return super.getWritableDatabase();
            }
            return super.getReadableDatabase();
        }


        /**
         * Gets the wrapper for the SQLiteDatabase db, re-creating it when it wraps another database.
         *
         * @param db the db that is being wrapped.
         * @return the wrapper for the SQLiteDatabase db.
         */
        public final WrappedDatabase getWrappedDatabase(SQLiteDatabase db) {
            return Companion.getOrCreateWrappedDatabase(holder, db);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try {
                callback.onCreate((DatabaseHandle) getWrappedDatabase(db));
            } catch (Throwable throwable) {
                throw new CallbackException(CallbackName.ON_CREATE, throwable);
            }
        }

        /**
         * Called when the database needs to be upgraded.
         *
         * @param db The database.
         * @param oldVersion The old database version.
         * @param newVersion The new database version.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Set before the callback so getDatabase closes and reopens afterwards, and onOpen in
            // this pass skips callback.onOpen.
            needsRecreate = true;
            try {
                callback.onUpgrade((DatabaseHandle) getWrappedDatabase(db), oldVersion, newVersion);
            } catch (Throwable throwable) {
                throw new CallbackException(CallbackName.ON_UPGRADE, throwable);
            }
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            // Runs before onUpgrade or onDowngrade, so on an outdated database needsRecreate is
            // still false here; after the reopen the versions match and this is skipped.
            if (!needsRecreate && callback.version != db.getVersion()) {
                // the database is at another version than the callback's
                db.setMaxSqlCacheSize(1);
            }

            try {
                callback.onConfigure((DatabaseHandle) getWrappedDatabase(db));
            } catch (Throwable throwable) {
                throw new CallbackException(CallbackName.ON_CONFIGURE, throwable);
            }
        }

        /**
         * Called when the database needs to be downgraded, i.e. when the current version is newer than the
         * requested one.
         *
         * @param db The database.
         * @param oldVersion The old database version.
         * @param newVersion The new database version.
         */
        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            needsRecreate = true;

            try {
                callback.onDowngrade((DatabaseHandle) getWrappedDatabase(db), oldVersion, newVersion);
            } catch (Throwable throwable) {
                throw new CallbackException(CallbackName.ON_DOWNGRADE, throwable);
            }
        }

        /**
         * Called when the database has been opened.
         *
         * @param db The database.
         */
        @Override
        public void onOpen(SQLiteDatabase db) {
            if (!needsRecreate) {
                // only notify the callback if the database was not upgraded or downgraded
                try {
                    callback.onOpen((DatabaseHandle) getWrappedDatabase(db));
                } catch (Throwable throwable) {
                    throw new CallbackException(CallbackName.ON_OPEN, throwable);
                }
            }
            // Reached only if callback.onOpen did not throw; a failing onOpen leaves opened false,
            // so the next call repeats the first-open steps.
            opened = true;
        }

        /**
         * Closes any open database object and drops its wrapper.
         */
        @Override
        public void close() {
            try {
                // lock() with its default argument
                DatabaseLock.lockWithDefaults(dbLock, false, 1, null);
                super.close();
                // Dropping the wrapper and clearing opened makes the next getDatabase redo the
                // directory creation, pass true to the lock again and wrap a fresh SQLiteDatabase.
                holder.setDatabase(null);
                opened = false;
            } finally {
                dbLock.unlock();
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked, so any Throwable leaves here unchanged and need not be
            // declared by callers.
            throw (T) thrown;
        }

        /**
         * The SQLiteOpenHelper callback an exception was thrown in.
         */
        public enum CallbackName {
            ON_CONFIGURE,
            ON_CREATE,
            ON_UPGRADE,
            ON_DOWNGRADE,
            ON_OPEN
        }


        /**
         * Wrapper for exceptions thrown in an {@link OpenHelper} callback.
         */
        static final class CallbackException extends RuntimeException {
            // the callback method that the exception was thrown in
            private final CallbackName callbackName;
            // the exception that the callback threw
            private final Throwable cause;

            public CallbackException(CallbackName callbackName, Throwable cause) {
                super(cause);
                this.callbackName = callbackName;
                this.cause = cause;
            }

            public final CallbackName getCallbackName() {
                return callbackName;
            }

            @Override
            public Throwable getCause() {
                return cause;
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public final WrappedDatabase getOrCreateWrappedDatabase(WrappedDatabaseHolder holder, SQLiteDatabase db) {
                WrappedDatabase wrapped = holder.getDatabase();
                // A wrapper is reused only while it wraps this exact SQLiteDatabase; after a
                // reopen a new one replaces it in the holder.
                if (wrapped == null || !wrapped.wraps(db)) {
                    wrapped = new WrappedDatabase(db);
                    holder.setDatabase(wrapped);
                }
                return wrapped;
            }
        }
    }

    @Override
    public String getDatabaseName() {
        // The name as given, null for an in-memory database; not the no-backup path the delegate
        // may use.
        return name;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean wm) {
        // only touch the helper if it exists, otherwise it would always be created here
        if (lazyHelper.isInitialized()) {
            SqliteCompat.OpenHelperApi.setWriteAheadLoggingEnabled((SQLiteOpenHelper) getHelper(), wm);
        }
        // in case one is set before the delegate is created
        writeAheadLogging = wm;
    }

    @Override
    public DatabaseHandle getWritableDatabase() {
        return getHelper().getDatabase(true);
    }

    @Override
    public DatabaseHandle getReadableDatabase() {
        return getHelper().getDatabase(false);
    }

    public static final class Companion {
        private Companion() {
        }
    }

    static final class WrappedDatabaseHolder {
        private WrappedDatabase database;

        public WrappedDatabaseHolder(WrappedDatabase database) {
            this.database = database;
        }

        public final WrappedDatabase getDatabase() {
            return database;
        }

        public final void setDatabase(WrappedDatabase database) {
            this.database = database;
        }
    }

    @Override
    public void close() {
        // An unused helper is not created just to be closed.
        if (lazyHelper.isInitialized()) {
            getHelper().close();
        }
    }
}
