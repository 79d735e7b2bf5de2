/*
 * Copies a source directory of PNG images into the app cache and serves them as Bitmaps, memoized
 * in a map keyed by name. prepare() first tries the copy synchronously and calls back with TRUE on
 * success. Otherwise it wraps a retry in a task handed to a launched coroutine, and that task
 * reports the retry's result. getBitmap() finds files only after a successful copy has set
 * cacheDir.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.HashMap;

public final class DoctorAppImageCache {
    public final Context context;
    public final HashMap<String, Bitmap> bitmapCache;
    /**
     * Null until copyToCache succeeds. While it is unset, getBitmap returns null for any name not
     * already in the map.
     */
    public String cacheDir;
    public final CacheLock lock;

    public DoctorAppImageCache(Context context) {
        NullChecks.checkNotNullParameter(context, "");
        this.lock = new CacheLock();
        this.bitmapCache = new HashMap<>();
        this.context = context;
    }

    public final void prepare(final SingleArgFunction<? super Boolean, UnitValue> callback) {
        NullChecks.checkNotNullParameter(callback, "");
        if (copyToCache()) {
            callback.invoke(Boolean.TRUE);
            return;
        }
        // Runs the copy again and passes its outcome to the callback, so the callback gets FALSE
        // if this attempt also fails.
        final class CopyTask extends ArityLambda implements NoArgFunction {
            @Override // o.NoArgFunction
            public final Object invoke() {
                boolean copyToCache = DoctorAppImageCache.this.copyToCache();
                callback.invoke(Boolean.valueOf(copyToCache));
                return UnitValue.INSTANCE;
            }

            public CopyTask() {
                super(0);
            }
        }
        CopyTask task = new CopyTask();
        CoroutineLauncher.launch(ScopeFactory.scopeOf(DispatcherProvider.getDispatcher()), null, null,
                new PrepareCoroutine(this, task, null), 3, null);
    }

    // Copies the source files into the app's cache directory and remembers that location.
    public final boolean copyToCache() {
        try {
            String str = SourceFileLocator.INSTANCE.getPath(this.context);
            File file = new File(str);
            Context context = this.context;
            NullChecks.checkNotNullParameter(context, "");
            // The destination is a fixed subdirectory of the app cache dir. Any exception from
            // locating or copying returns false and leaves cacheDir unchanged.
            String str2 = context.getCacheDir().getAbsolutePath() + "/px/doctor_app/2.0";
            FileCopier.INSTANCE.copy(file, str2);
            this.cacheDir = str2;
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    public final Bitmap getBitmap(String str) {
        NullChecks.checkNotNullParameter(str, "");
        Bitmap bitmap = this.bitmapCache.get(str);
        if (bitmap != null) {
            return bitmap;
        }
        String str2 = this.cacheDir;
        if (str2 != null) {
            // With cacheDir "/c/x" and name "heart", this looks up "/c/x/heart.png".
            File file = new File(str2 + '/' + str + ".png");
            if (file.exists()) {
                Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
                HashMap<String, Bitmap> hashMap = this.bitmapCache;
                // BitmapFactory.decodeFile returns null for a file it cannot decode, so the value
                // is checked before it goes into the map.
                NullChecks.checkNotNullExpressionValue(decodeFile, "");
                hashMap.put(str, decodeFile);
                return decodeFile;
            }
        }
        return null;
    }
}
