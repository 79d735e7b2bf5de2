/*
 * A content provider whose only work is in onCreate, which passes the context to
 * TransitLine.invokeSuspend. Each data operation returns null or 0 after the uri check, so it
 * serves no rows.
 */
package o;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class FacebookInitProvider extends ContentProvider {
    private static final String TAG;
    public static final Companion companion = new Companion(null);

    /**
     * Returns false on both paths, and any exception is swallowed, including the one for a null
     * context.
     */
    public boolean onCreate() {
        boolean result;
        try {
            Context it = getContext();
            if (it == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            TransitLine.invokeSuspend(it);
            result = false;
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        KotlinIntrinsics.values(uri, "");
        return null;
    }

    public String getType(Uri uri) {
        KotlinIntrinsics.values(uri, "");
        return null;
    }

    public Uri insert(Uri uri, ContentValues values) {
        KotlinIntrinsics.values(uri, "");
        return null;
    }

    public int delete(Uri uri, String selection, String[] selectionArgs) {
        KotlinIntrinsics.values(uri, "");
        return 0;
    }

    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        KotlinIntrinsics.values(uri, "");
        return 0;
    }

    static {
        // Runs once at class load, setting TAG after the create call.
        KotlinIntrinsics.create("FacebookInitProvider", "");
        TAG = "FacebookInitProvider";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is never read. Both constructors build the same empty companion.
         */
        public /* synthetic */ Companion(setProgressTintList $constructor_marker) {
            this();
        }
    }
}
