/*
 * Stand-in for the FlyBuy pickup SDK's sites manager (not served here; no FlyBuy server): the
 * sites known on this device, kept in memory and handed out by partner identifier, a page at a
 * time. With no server none are loaded.
 */
package com.radiusnetworks.flybuy.sdk.manager;

import com.radiusnetworks.flybuy.sdk.data.common.Pagination;
import com.radiusnetworks.flybuy.sdk.data.common.SdkError;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SitesManager {

    private static final int PER_PAGE = 100;

    private final List<Site> sites = new ArrayList<>();

    synchronized Site find(int siteId) {
        for (Site site : sites) {
            if (site.getId() == siteId) {
                return site;
            }
        }
        return null;
    }

    private synchronized List<Site> matching(String partnerIdentifier) {
        List<Site> found = new ArrayList<>();
        for (Site site : sites) {
            if (partnerIdentifier == null || partnerIdentifier.isEmpty()
                    || partnerIdentifier.equalsIgnoreCase(site.getPartnerIdentifier())) {
                found.add(site);
            }
        }
        return found;
    }

    public void fetch(String partnerIdentifier, int page, Function3<? super List<Site>, ? super Pagination, ? super SdkError, Unit> callback) {
        List<Site> found = matching(partnerIdentifier);
        int pages = Math.max(1, (found.size() + PER_PAGE - 1) / PER_PAGE);
        int from = Math.min(found.size(), Math.max(0, page - 1) * PER_PAGE);
        List<Site> onPage = new ArrayList<>(found.subList(from, Math.min(found.size(), from + PER_PAGE)));
        callback.invoke(onPage, new Pagination(page, pages), null);
    }

    public void fetchAll(String partnerIdentifier, Function2<? super List<Site>, ? super SdkError, Unit> callback) {
        callback.invoke(matching(partnerIdentifier), null);
    }
}
