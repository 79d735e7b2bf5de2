/*
 * Stand-in for the FlyBuy pickup SDK's page of a list (not served here): the page given and the
 * number of pages.
 */
package com.radiusnetworks.flybuy.sdk.data.common;

public final class Pagination {

    private final int currentPage;
    private final int totalPages;

    public Pagination(int currentPage, int totalPages) {
        this.currentPage = currentPage;
        this.totalPages = totalPages;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
