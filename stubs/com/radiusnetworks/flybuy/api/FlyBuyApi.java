/*
 * Stand-in for the FlyBuy pickup SDK's API (served by no registry reached here; FlyBuy's server
 * can't be had): the site catalogue kept in memory, searched by partner identifier or name, or by
 * distance from a point, a page at a time. Nothing loads sites into it, so searches find none.
 */
package com.radiusnetworks.flybuy.api;

import android.location.Location;

import com.radiusnetworks.flybuy.api.model.GetSitesResponse;
import com.radiusnetworks.flybuy.api.model.Pages;
import com.radiusnetworks.flybuy.api.model.PickupConfig;
import com.radiusnetworks.flybuy.api.model.Site;
import com.radiusnetworks.flybuy.api.model.SitesIncluded;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class FlyBuyApi {

    private static final int PER_PAGE = 25;

    private static final List<Site> sites = new ArrayList<>();
    private static final List<PickupConfig> pickupConfigs = new ArrayList<>();

    private FlyBuyApi() {
    }

    /**
     * An empty query finds every site. matchPartnerIdentifier: the query is a whole partner
     * identifier, else a part of one or of a name.
     */
    public static GetSitesResponse getSites(String query, Integer page, Integer per, String operationalStatus,
                                            Boolean matchPartnerIdentifier) {
        List<Site> found = new ArrayList<>();
        String q = query == null ? "" : query.toLowerCase(Locale.ROOT);
        synchronized (sites) {
            for (Site site : sites) {
                String partnerId = site.getPartnerIdentifier() == null ? "" : site.getPartnerIdentifier().toLowerCase(Locale.ROOT);
                String name = site.getName() == null ? "" : site.getName().toLowerCase(Locale.ROOT);
                boolean matches = q.isEmpty() || (Boolean.TRUE.equals(matchPartnerIdentifier) ? partnerId.equals(q)
                        : partnerId.contains(q) || name.contains(q));
                if (matches) {
                    found.add(site);
                }
            }
        }
        return page(found, page, per);
    }

    /** The sites within radius metres of the point. */
    public static GetSitesResponse getSites(double latitude, double longitude, float radius, Integer page, Integer per,
                                            String operationalStatus) {
        List<Site> found = new ArrayList<>();
        float[] distance = new float[1];
        synchronized (sites) {
            for (Site site : sites) {
                Location.distanceBetween(latitude, longitude, site.getLatitude(), site.getLongitude(), distance);
                if (distance[0] <= radius) {
                    found.add(site);
                }
            }
        }
        return page(found, page, per);
    }

    private static GetSitesResponse page(List<Site> found, Integer page, Integer per) {
        int current = page == null ? 1 : Math.max(1, page);
        int size = per == null ? PER_PAGE : Math.max(1, per);
        int total = Math.max(1, (found.size() + size - 1) / size);
        int from = Math.min(found.size(), (current - 1) * size);
        List<Site> onPage = new ArrayList<>(found.subList(from, Math.min(found.size(), from + size)));
        List<PickupConfig> configs;
        synchronized (sites) {
            configs = new ArrayList<>(pickupConfigs);
        }
        return new GetSitesResponse(onPage, new SitesIncluded(configs), new Pages(current, total));
    }
}
