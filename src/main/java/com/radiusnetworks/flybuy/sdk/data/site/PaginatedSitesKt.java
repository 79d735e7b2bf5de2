/*
 * Turns a raw sites API response into a PaginatedSites value. Each site is paired with the pickup
 * configuration it references from the response's included section, and the page metadata is
 * carried over through PaginationKt.
 */
package com.radiusnetworks.flybuy.sdk.data.site;

import com.radiusnetworks.flybuy.api.model.GetSitesResponse;
import com.radiusnetworks.flybuy.api.model.SitesIncluded;
import com.radiusnetworks.flybuy.sdk.data.common.PaginationKt;
import com.radiusnetworks.flybuy.sdk.data.pickup_config.PickupConfig;
import com.radiusnetworks.flybuy.sdk.data.pickup_config.PickupConfigKt;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PaginatedSitesKt {

@NotNull
public static final PaginatedSites toPaginatedSites(@NotNull GetSitesResponse getSitesResponse) {
    Map<Integer, PickupConfig> map;
    Intrinsics.checkNotNullParameter(getSitesResponse, "");
    SitesIncluded included = getSitesResponse.getIncluded();
    // Either the included section or its pickup configs may be absent. The map then stays null and
    // every site is built with a null pickup config.
    List<com.radiusnetworks.flybuy.api.model.PickupConfig> pickupConfigs = included != null ? included.getPickupConfigs() : null;
    if (pickupConfigs != null) {
        map = PickupConfigKt.toPickupConfigs(pickupConfigs);
    } else {
        map = null;
    }
    Iterable data = getSitesResponse.getData();
    List sites;
    if (data != null) {
        // Presizes the list to the response's size; collectionSizeOrDefault falls back to 10 when
        // data is not a Collection.
        sites = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
        for (Iterator it = data.iterator(); it.hasNext(); ) {
            com.radiusnetworks.flybuy.api.model.Site site = (com.radiusnetworks.flybuy.api.model.Site) it.next();
            PickupConfig pickupConfig = null;
            if (map != null) {
                // Looks up by the site's pickup config id; an id with no entry in the map gives a
                // null config.
                pickupConfig = map.get(site.getPickupConfigId());
            }
            sites.add(new Site(site, pickupConfig));
        }
    } else {
        // A missing data list becomes an empty list rather than null, so the PaginatedSites always
        // holds a list.
        sites = CollectionsKt.emptyList();
    }
    return new PaginatedSites(sites, PaginationKt.toPagination(getSitesResponse.getPages()));
}
}
