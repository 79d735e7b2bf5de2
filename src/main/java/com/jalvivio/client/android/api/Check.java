/*
 * Serializable order check holding a header, the line items and a total, set and read through
 * plain accessors.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

import o.OrderItem;

public class Check implements Serializable {

    /**
     * Reached through getHeaderInfo and setHeaderInfo, while total is reached through getTotals
     * and setTotals, so field names differ from accessor names.
     */
    private HeaderInfo header;

    private List<OrderItem> items;

    private TotalAmount total;

    public void setHeaderInfo(HeaderInfo headerInfo) {
        this.header = headerInfo;

    }

    public void setItems(List<OrderItem> items) {
        this.items = items;
    }

    public void setTotals(TotalAmount totals) {
        this.total = totals;
    }

    public HeaderInfo getHeaderInfo() {
        return header;
    }

    public List<OrderItem> getItems() {
        return items;
    }

    public TotalAmount getTotals() {
        return total;
    }

    private static final long serialVersionUID = 4971380977141905966L;

}
