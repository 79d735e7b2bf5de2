/*
 * Stores one saved location per type string in a SQLite table, using lat, lon and a seconds
 * timestamp. findLocation reads the first matching row into an android Location. save chooses
 * between update and insert depending on whether a row already exists, and both writes stamp the
 * current time. The helper creates the location and notification tables on first open. Only
 * location is used here.
 */
package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;

import java.util.Date;

public class SavedLocationStore {
    class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            // The database file name and schema version 1 are fixed, so any schema change needs a
            // new version number and upgrade handling.
            super(context, "pxapp.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE location (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude REAL, longitude REAL, loc_type TEXT, loc_time INTEGER );");
            db.execSQL("CREATE TABLE notification (_id INTEGER PRIMARY KEY AUTOINCREMENT, message TEXT, expiration_time INTEGER, notification_time INTEGER );");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

    private final DatabaseHelper databaseHelper;

    public SavedLocationStore(Context context) {
        this.databaseHelper = new DatabaseHelper(context);;
    }

    public void close() {
        this.databaseHelper.close();
    }

    /**
     * Returns null when no row has this type. If several rows match, only the first row returned
     * by the query is used.
     */
    public Location findLocation(String type) {
        Cursor cursor = this.databaseHelper
                .getReadableDatabase()
                .query(
                        "location",
                        new String[] { "latitude", "longitude", "loc_time" },
                        "loc_type = ?",
                        new String[] { type },
                        null,
                        null,
                        null
                );

        try {
            // The cursor is closed on this early return and on any exception, because the finally
            // block below does not cover this part.
            if (!cursor.moveToFirst()) {
                cursor.close();
                return null;
            }
        } catch (RuntimeException e) {
            cursor.close();
            throw e;
        }

        try {
            Location location = new Location("Saved");
            location.setLatitude(cursor.getDouble(cursor.getColumnIndex("latitude")));
            location.setLongitude(cursor.getDouble(cursor.getColumnIndex("longitude")));

            // loc_time is stored in seconds
            Date date = new Date(cursor.getLong(cursor.getColumnIndex("loc_time")) * 1000);
            location.setTime(date.getTime());

            return location;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    public void insert(String type, double lat, double lon) {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("loc_type", type);
        values.put("latitude", lat);
        values.put("longitude", lon);
        // Integer division drops the sub-second milliseconds, matching the seconds unit that
        // findLocation multiplies back.
        values.put("loc_time", new Date().getTime() / 1000);

        db.insert("location", "loc_type", values);
        // The database is closed after each write, so each call reopens it through the helper.
        db.close();
    }

    public void update(String type, double lat, double lon) {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("latitude", lat);
        values.put("longitude", lon);
        values.put("loc_time", new Date().getTime() / 1000);

        // This updates every row with this type, which keeps duplicates in step.
        db.update("location", values, "loc_type = ?", new String[] { type });
        db.close();
    }

    /**
     * This costs a separate query before the write. The database is reopened between the check and
     * the write, so the two are not one operation.
     */
    public void save(String type, double lat, double lon) {
        if (findLocation(type) != null) {
            update(type, lat, lon);
        } else {
            insert(type, lat, lon);
        }
    }
}
