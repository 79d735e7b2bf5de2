package com.jalvivio.client.android.app.orderahead.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;

/**
 * The order-ahead side's own database (written from its callers, no file held it): the saved
 * locations, one row an id, with the time each was saved as the fix time.
 */
public class Database extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "orderahead.db";
    private static final int DATABASE_VERSION = 1;

    public Database(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE location (id TEXT PRIMARY KEY, longitude REAL, latitude REAL, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The location saved under this id, or null when none was.
     */
    public Location getLocation(String id) {
        Cursor cursor = getReadableDatabase().query("location", new String[]{"longitude", "latitude", "time"},
                "id = ?", new String[]{id}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Location location = new Location(id);
            location.setLongitude(cursor.getDouble(0));
            location.setLatitude(cursor.getDouble(1));
            location.setTime(cursor.getLong(2));
            return location;
        } finally {
            cursor.close();
        }
    }

    public void updateOrInsertLocation(String id, double longitude, double latitude) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("longitude", longitude);
        values.put("latitude", latitude);
        values.put("time", System.currentTimeMillis());
        getWritableDatabase().insertWithOnConflict("location", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
