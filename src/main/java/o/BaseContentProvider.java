/*
 * Stub ContentProvider base in which every operation first rejects a null Uri through
 * Checks.checkNotNull and then does no work. Subclasses keep these defaults for any operation they
 * do not override.
 */
package o;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public abstract class BaseContentProvider extends ContentProvider {
   @Override
   public int delete(Uri uri, String selection, String[] selectionArgs) {
      Checks.checkNotNull(uri, "");
      // Returns -1 rather than a row count, and update does the same; getType, insert and query
      // answer null instead.
      return -1;
   }

   @Override
   public String getType(Uri uri) {
      Checks.checkNotNull(uri, "");
      return null;
   }

   @Override
   public Uri insert(Uri uri, ContentValues values) {
      Checks.checkNotNull(uri, "");
      return null;
   }

   @Override
   public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      Checks.checkNotNull(uri, "");
      return null;
   }

   @Override
   public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
      Checks.checkNotNull(uri, "");
      return -1;
   }
}
