/*
 * Stand-in for the FlyBuy pickup SDK's answer to a sites search (not served here): one page of
 * sites, their pickup configurations and the page counts.
 */
package com.radiusnetworks.flybuy.api.model;

import java.util.List;

public final class GetSitesResponse {

    private final List<Site> data;
    private final SitesIncluded included;
    private final Pages pages;

    public GetSitesResponse(List<Site> data, SitesIncluded included, Pages pages) {
        this.data = data;
        this.included = included;
        this.pages = pages;
    }

    public List<Site> getData() {
        return data;
    }

    public SitesIncluded getIncluded() {
        return included;
    }

    public Pages getPages() {
        return pages;
    }
}
