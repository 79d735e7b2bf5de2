/*
 * Fetches sites from the FlyBuy API, either by a text query with filters or by a circular region,
 * and converts each response with toPaginatedSites. Every call hands executeApi a request lambda,
 * the converter, a response handler and the caller's callback. The query variant's handler also
 * writes successful results into the Room site table, clearing it on page one. The region
 * variant's handler writes nothing.
 */
package com.radiusnetworks.flybuy.sdk.data.site;

import android.content.Context;

import com.radiusnetworks.flybuy.api.FlyBuyApi;
import com.radiusnetworks.flybuy.api.network.common.ApiResponse;
import com.radiusnetworks.flybuy.api.network.common.ApiSuccessResponse;
import com.radiusnetworks.flybuy.sdk.data.common.ApiExtensionsKt;
import com.radiusnetworks.flybuy.sdk.data.common.SdkError;
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion;
import com.radiusnetworks.flybuy.sdk.data.room.dao.SiteDao;
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.util.Arrays;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoteSitesDataStore implements RemoteSitesRepository {

  @NotNull
  private final Context applicationContext;

  public RemoteSitesDataStore(@NotNull Context applicationContext) {
    Intrinsics.checkNotNullParameter(applicationContext, "");
    this.applicationContext = applicationContext;
  }



  @Override
  public void fetch(
          @Nullable String query, @Nullable Integer page, @Nullable Integer per,
          @Nullable String operationalStatus, @Nullable Boolean matchPartnerIdentifier,
          @NotNull Function2<? super PaginatedSites, ? super SdkError, Unit> callback
  ) {
    // The request is passed as a lambda rather than made here, so it is only issued when
    // executeApi invokes it.
    ApiExtensionsKt.executeApi(
            applicationContext,
            () -> FlyBuyApi.getSites(query, page, per, operationalStatus, matchPartnerIdentifier),
            PaginatedSitesKt::toPaginatedSites,
            new Function1<ApiResponse<PaginatedSites>, Unit>() {
              @Override
              public final Unit invoke(ApiResponse<PaginatedSites> response) {
                Intrinsics.checkNotNullParameter(response, "");
                // Only successful responses touch the table; any other response leaves the stored
                // sites as they are.
                if (response instanceof ApiSuccessResponse) {
                  AppDatabase instance = AppDatabase.Companion.getInstance(applicationContext);
                  // The first page replaces the cached sites
                  if (((ApiSuccessResponse<PaginatedSites>)response).getBody().getPagination().getCurrentPage() == 1) {
                    // Later pages only append. Fetching pages 1, 2 and 3 in order leaves all three
                    // pages' sites in the table; starting at page 2 keeps whatever rows were
                    // already there.
                    instance.siteDao$core_defaultRelease().deleteAll();
                  }

                  Collection collection = ((ApiSuccessResponse<PaginatedSites>)response).getBody().getSites();
                  SiteDao dao = instance.siteDao$core_defaultRelease();
                  // Converted to an array because insertAll takes varargs; copyOf passes a
                  // same-length copy of it.
                  Site[] sites = (Site[]) collection.toArray(new Site[0]);
                  dao.insertAll(Arrays.copyOf(sites, sites.length));
                }
                return Unit.INSTANCE;
              }
            },
            callback);
  }



  @Override
  public void fetch(
          @NotNull CircularRegion region, @Nullable Integer page,
          @Nullable Integer per, @Nullable String operationalStatus,
          @NotNull Function2<? super PaginatedSites, ? super SdkError, Unit> callback
  ) {
    // The region is required here, unlike the query variant, where every filter may be null.
    Intrinsics.checkNotNullParameter(region, "");
        ApiExtensionsKt.executeApi(
            applicationContext,
                () -> FlyBuyApi.getSites(
                        region.getLatitude(), region.getLongitude(), region.getRadius(),
                        page, per, operationalStatus
                ),
                PaginatedSitesKt::toPaginatedSites,
                (ApiResponse<PaginatedSites> response) -> {
                    Intrinsics.checkNotNullParameter(response, "");
                    return Unit.INSTANCE;
                },
                callback
        );
  }
}
