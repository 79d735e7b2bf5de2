/*
 * Groups one-line forwards to Android platform calls into holders named after the API level that
 * introduced those calls. Each holder has a private constructor and a single INSTANCE. Every
 * method is static and returns the platform result unchanged, and no state is kept, so calls need
 * no order.
 */
package app;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

import java.io.File;
import java.util.List;

final public class SQLiteCompat {

   final public static class Api23 {
        public static final Api23 INSTANCE = new Api23();

        private Api23() {
        }

        public static final void setExtras(Cursor cursor, Bundle extras) {
            // Cursor.setExtras exists only from API 23.
            cursor.setExtras(extras);
        }
    }

   final public static class Api29 {
        public static final Api29 INSTANCE = new Api29();

        private Api29() {
        }

        public static final void setNotificationUris(Cursor cursor, ContentResolver cr, List<? extends Uri> uris) {
            // The raw List cast lets a list typed with a Uri subtype reach a parameter typed
            // List<Uri>.
            cursor.setNotificationUris(cr, (List) uris);
        }

        public static final List<Uri> getNotificationUris(Cursor cursor) {
            return cursor.getNotificationUris();
        }
    }

   final public static class Api21 {
        public static final Api21 INSTANCE = new Api21();

        private Api21() {
        }

       
        public static final File getNoBackupFilesDir(Context context) {
            File noBackupFilesDir = context.getNoBackupFilesDir();
            return noBackupFilesDir;
        }
    }

   final public static class Api16 {
        public static final Api16 INSTANCE = new Api16();

        private Api16() {
        }

        public static final boolean deleteDatabase(File file) {
            return SQLiteDatabase.deleteDatabase(file);
        }

        public static final Cursor rawQuery(SQLiteDatabase database, String sql, String[] selectionArgs, String editTable, CancellationSignal cancellationSignal, SQLiteDatabase.CursorFactory cursorFactory) {
            // The arguments are reordered: the cursor factory comes first in the platform call,
            // and editTable and cancellationSignal follow the selection arguments.
            Cursor rawQueryWithFactory = database.rawQueryWithFactory(cursorFactory, sql, selectionArgs, editTable, cancellationSignal);
            return rawQueryWithFactory;
        }

        public static final boolean isWriteAheadLoggingEnabled(SQLiteDatabase db) {
            return db.isWriteAheadLoggingEnabled();
        }

        public static final void setWriteAheadLoggingEnabled(SQLiteOpenHelper helper, boolean enabled) {
            // This setter acts on the SQLiteOpenHelper, while the getter above reads an
            // SQLiteDatabase.
            helper.setWriteAheadLoggingEnabled(enabled);
        }
    }

   final public static class Api19 {
        public static final Api19 INSTANCE = new Api19();

        private Api19() {
        }

       
        public static final Uri getNotificationUri(Cursor cursor) {
            Uri notificationUri = cursor.getNotificationUri();
            return notificationUri;
        }

       
        public static final boolean isLowRamDevice(ActivityManager activityManager) {
            return activityManager.isLowRamDevice();
        }
    }
}
