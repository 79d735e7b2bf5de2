/*
 * Stand-in for the FlyBuy pickup SDK's page counts as the FlyBuy API sends them (not served here).
 */
package com.radiusnetworks.flybuy.api.model;

public final class Pages {

    private final int current;
    private final int total;

    public Pages(int current, int total) {
        this.current = current;
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public int getTotal() {
        return total;
    }
}
