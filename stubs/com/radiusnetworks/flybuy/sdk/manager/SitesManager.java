/*
 * Stand-in for the FlyBuy pickup SDK's sites manager (not served here): searches sites by partner
 * identifier through the SDK's own RemoteSitesDataStore, which caches what it finds; the search
 * answers from the in-memory catalogue of the FlyBuyApi stand-in (no FlyBuy server).
 */
package com.radiusnetworks.flybuy.sdk.manager;

import android.content.Context;

import com.radiusnetworks.flybuy.sdk.data.common.Pagination;
import com.radiusnetworks.flybuy.sdk.data.common.SdkError;
import com.radiusnetworks.flybuy.sdk.data.common.SdkErrorType;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;
import com.radiusnetworks.flybuy.sdk.data.site.PaginatedSites;
import com.radiusnetworks.flybuy.sdk.data.site.RemoteSitesDataStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SitesManager {

    private static final String OPERATIONAL_STATUS = "live";

    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public void fetch(String partnerIdentifier, int page, Function3<? super List<Site>, ? super Pagination, ? super SdkError, Unit> callback) {
        if (context == null) {
            callback.invoke(Collections.<Site>emptyList(), new Pagination(page, 0), notConfigured());
            return;
        }
        new RemoteSitesDataStore(context).fetch(partnerIdentifier, page, null, OPERATIONAL_STATUS, true,
                (PaginatedSites sites, SdkError error) -> {
                    callback.invoke(sites != null ? sites.getSites() : Collections.<Site>emptyList(),
                            sites != null ? sites.getPagination() : null, error);
                    return Unit.INSTANCE;
                });
    }

    /** Every page in turn; the first error ends the search with the sites found so far. */
    public void fetchAll(String partnerIdentifier, Function2<? super List<Site>, ? super SdkError, Unit> callback) {
        List<Site> all = new ArrayList<>();
        SdkError[] failed = new SdkError[1];
        int[] pages = {1};
        for (int page = 1; page <= pages[0] && failed[0] == null; page++) {
            fetch(partnerIdentifier, page, (List<Site> sites, Pagination pagination, SdkError error) -> {
                all.addAll(sites);
                failed[0] = error;
                if (pagination != null) {
                    pages[0] = pagination.getTotalPages();
                }
                return Unit.INSTANCE;
            });
        }
        callback.invoke(all, failed[0]);
    }

    private static SdkError notConfigured() {
        return new SdkError(SdkErrorType.NOT_CONFIGURED, "FlyBuy is not configured.");
    }
}
