/*
 * Resolves a named file under a datastore/ subdirectory of the application's internal files
 * directory, rejecting a null context or name; for example, "prefs" gives
 * filesDir/datastore/prefs.
 */
package o;

import android.content.Context;

import java.io.File;

public final class DataStoreFiles {
    public static final File fileFor(Context context, String string) {
        RuntimeHelpers.checkNotNull(context, "");
        RuntimeHelpers.checkNotNull(string, "");
        return new File(context.getApplicationContext().getFilesDir(), RuntimeHelpers.concat("datastore/", (Object) string));
    }
}
