package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * One entry of a check's "itemizedTotals" (TotalAmount). No code reads an entry's fields; they
 * come with the code that does.
 */
public class ItemizedTotal implements Serializable {

    private static final long serialVersionUID = 1L;
}
