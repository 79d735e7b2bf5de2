/*
 * Stand-in for the FlyBuy pickup SDK's Room database (not served here): one per process, holding
 * its tables in memory.
 */
package com.radiusnetworks.flybuy.sdk.data.room.database;

import android.content.Context;

import com.radiusnetworks.flybuy.sdk.data.room.dao.SiteDao;

public final class AppDatabase {

    public static final Companion Companion = new Companion();

    private static AppDatabase instance;

    private final SiteDao siteDao = new SiteDao();

    private AppDatabase() {
    }

    public SiteDao siteDao() {
        return siteDao;
    }

    public SiteDao siteDao$core_defaultRelease() {
        return siteDao;
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized AppDatabase getInstance(Context context) {
            if (instance == null) {
                instance = new AppDatabase();
            }
            return instance;
        }
    }
}
