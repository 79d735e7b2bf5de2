/*
 * Stand-in for the FlyBuy pickup SDK's mapping of the API's page counts (not served here); with no
 * counts sent, the answer is its only page.
 */
package com.radiusnetworks.flybuy.sdk.data.common;

import com.radiusnetworks.flybuy.api.model.Pages;

public final class PaginationKt {

    private PaginationKt() {
    }

    public static Pagination toPagination(Pages pages) {
        return pages == null ? new Pagination(1, 1) : new Pagination(pages.getCurrent(), pages.getTotal());
    }
}
