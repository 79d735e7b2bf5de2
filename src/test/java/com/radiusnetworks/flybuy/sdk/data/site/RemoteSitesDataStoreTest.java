package com.radiusnetworks.flybuy.sdk.data.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.radiusnetworks.flybuy.sdk.data.common.SdkError;
import com.radiusnetworks.flybuy.sdk.data.room.dao.SiteDao;
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteSitesDataStoreTest {

    @Test
    public void theFirstPageReplacesTheCachedSitesAndLaterPagesKeepThem() {
        Context context = RuntimeEnvironment.getApplication();
        SiteDao cache = AppDatabase.Companion.getInstance(context).siteDao();
        cache.deleteAll();
        cache.insertAll(new Site(new com.radiusnetworks.flybuy.api.model.Site(7, "P7", "Old site", "1 Main St", null, 0, 0), null));
        Object[] answer = new Object[2];

        new RemoteSitesDataStore(context).fetch("P7", 2, null, "live", true, (PaginatedSites sites, SdkError error) -> {
            answer[0] = sites;
            answer[1] = error;
            return Unit.INSTANCE;
        });
        assertEquals(1, cache.all().size());

        new RemoteSitesDataStore(context).fetch("P7", 1, null, "live", true, (PaginatedSites sites, SdkError error) -> {
            answer[0] = sites;
            answer[1] = error;
            return Unit.INSTANCE;
        });
        PaginatedSites page = (PaginatedSites) answer[0];
        assertNull(answer[1]);
        assertEquals(1, page.getPagination().getCurrentPage());
        assertTrue(page.getSites().isEmpty());
        assertTrue(cache.all().isEmpty());
    }
}
