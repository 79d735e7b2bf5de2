package com.jalvivio.client.android.app.bottomsheet;

import android.content.Context;

/** The numbers from start to end (both included) as wheel rows, optionally formatted by a pattern. */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {
    private int start;
    private int end;
    private String pattern;

    public NumericWheelAdapter(final Context context, final int n, final int n2) {
        this(context, n, n2, null);
    }

    public NumericWheelAdapter(final Context context, final int start, final int end, final String pattern) {
        super(context);
        this.start = start;
        this.end = end;
        this.pattern = pattern;
    }

    @Override
    public CharSequence getItemText(final int n) {
        // Indexes outside 0 to getItemsCount() - 1 yield null.
        if (n >= 0 && n < getItemsCount()) {
            final int n2 = n + this.start;
            if (pattern != null) {
                // The pattern receives the offset value as its single integer argument; start 5
                // and n 2 format 7.
                return String.format(pattern, Integer.valueOf(n2));
            }
            return Integer.toString(n2);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // Both ends are inclusive: start 1 and end 12 give 12 items, and end below start gives
        // zero or fewer.
        return this.end - this.start + 1;
    }
}
