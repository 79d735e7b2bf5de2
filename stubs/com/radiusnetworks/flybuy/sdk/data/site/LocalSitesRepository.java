/*
 * Stand-in for the FlyBuy pickup SDK's local sites store (not served here): the cached sites.
 */
package com.radiusnetworks.flybuy.sdk.data.site;

import androidx.lifecycle.LiveData;

import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.util.List;

public interface LocalSitesRepository {

    List<Site> getAll() throws InterruptedException;

    LiveData<List<Site>> getAllLiveData();
}
