/*
 * Stand-in for the FlyBuy pickup SDK's Room table of sites (not served here): the cached sites in
 * memory, also watched as LiveData.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SiteDao {

    private final Map<Integer, Site> sites = new LinkedHashMap<>();
    private final MutableLiveData<List<Site>> live = new MutableLiveData<>();

    public synchronized List<Site> all() {
        return new ArrayList<>(sites.values());
    }

    public LiveData<List<Site>> allLiveData() {
        return live;
    }

    public synchronized void deleteAll() {
        sites.clear();
        live.postValue(all());
    }

    /** A site already stored under the same id is replaced. */
    public synchronized void insertAll(Site... inserted) {
        for (Site site : Arrays.asList(inserted)) {
            sites.put(site.getId(), site);
        }
        live.postValue(all());
    }
}
