/*
 * Picks a cache directory: a "LazyList" folder on external storage when it is mounted, otherwise
 * the app's cache directory, and creates it when missing.
 */
package app;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileCache {
    private File cacheDir;

    public FileCache(Context context) {
        // External storage when mounted, otherwise the app's cache directory.
        if (Environment.getExternalStorageState().equals("mounted")) {
            this.cacheDir = new File(Environment.getExternalStorageDirectory(), "LazyList");
        } else {
            this.cacheDir = context.getCacheDir();
        }
        // mkdirs also creates any missing parent directories.
        if (!this.cacheDir.exists()) {
            this.cacheDir.mkdirs();
        }
    }
}
